/*
 * Handles a tap on a recent result row. It plays the click effect on the row background and
 * increments MainActivity.interstitialCounter. It then opens RecentMatchesDetailsActivity with the
 * result at the bound position and some of its fields, followed by a slide transition.
 */
package app.cricket.matches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.MelneTra.R;
import com.MelneTra.ui.activity.MainActivity;
import com.MelneTra.ui.activity.RecentMatchesDetailsActivity;

import a.a.b.b.g.AppUtils;

public class RecentMatchClickListener implements View.OnClickListener {
    public final RecentResultsAdapter adapter;
    public final RecentResultsAdapter.ResultViewHolder holder;
    /**
     * Index into adapter.results fixed at construction; the tap reads whatever result sits at that
     * index at tap time.
     */
    public final int position;

    public RecentMatchClickListener(RecentResultsAdapter adapter, RecentResultsAdapter.ResultViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        AppUtils.applyClickEffect(holder.background);
        MainActivity.interstitialCounter++;
        Intent intent = new Intent(adapter.context, RecentMatchesDetailsActivity.class);
        // The result object is sent along with three of its fields; no key or fancyInfo extras are
        // added.
        intent.putExtra("recent", adapter.results.get(position));
        intent.putExtra("oddsHistid", adapter.results.get(position).getOddsHistId1());
        intent.putExtra("fullScorecard", adapter.results.get(position).getFullScorecard());
        intent.putExtra("sessionKey", adapter.results.get(position).getSessionKey());
        adapter.context.startActivity(intent);
        // adapter.context must be an Activity or this cast throws ClassCastException; the
        // transition applies because it directly follows startActivity.
        Activity activity = (Activity) adapter.context;
        activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
}
