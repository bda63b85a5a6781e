/*
 * Handles a tap on a live match row. It plays the click effect on the row background and
 * increments MainActivity.interstitialCounter. It then opens LiveMatchesDetailsActivity with the
 * match at the bound position, plus several of its fields, as extras, and applies a slide
 * transition. The adapter's context has to be an Activity.
 */
package app.cricket.matches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.MelneTra.R;
import com.MelneTra.ui.activity.LiveMatchesDetailsActivity;
import com.MelneTra.ui.activity.MainActivity;

import a.a.b.b.g.AppUtils;

public class LiveMatchClickListener implements View.OnClickListener {
    public final LiveMatchesAdapter adapter;
    public final LiveMatchesAdapter.LiveMatchViewHolder holder;
    /**
     * Index into adapter.matches fixed when the row was bound; onClick reads whichever match sits
     * at that index in the list at tap time.
     */
    public final int position;

    public LiveMatchClickListener(LiveMatchesAdapter adapter, LiveMatchesAdapter.LiveMatchViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.applyClickEffect(holder.backgroundLayout);
        MainActivity.interstitialCounter++;
        Intent intent = new Intent(adapter.context, LiveMatchesDetailsActivity.class);
        // The whole match object goes in, and five of its fields also go in as separate extras
        // under fixed string keys.
        intent.putExtra("live", adapter.matches.get(position));
        intent.putExtra("key", adapter.matches.get(position).getKey());
        intent.putExtra("oddsHistid", adapter.matches.get(position).getOddsHistId1());
        intent.putExtra("fullScorecard", adapter.matches.get(position).getFullScorecard());
        intent.putExtra("fancyInfo", adapter.matches.get(position).getFancyInfo());
        intent.putExtra("sessionKey", adapter.matches.get(position).getSessionKey());
        adapter.context.startActivity(intent);
        // The cast throws ClassCastException if the adapter was built with a non-Activity context;
        // overridePendingTransition is called straight after startActivity so the slide applies to
        // this launch.
        Activity activity = (Activity) adapter.context;
        activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
