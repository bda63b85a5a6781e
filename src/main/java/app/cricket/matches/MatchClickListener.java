/*
 * Opens the detail screen for one upcoming match when its row is tapped. It flashes the row
 * background, increments MainActivity's shared static counter, then fills an Intent with the whole
 * match object, its raw fields and three formatted date and time strings, starts the activity and
 * applies a slide transition. The position is fixed when the listener is built, and
 * adapter.matches is read at that index on each click.
 */
package app.cricket.matches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.MelneTra.R;
import com.MelneTra.ui.activity.MainActivity;
import com.MelneTra.ui.activity.UpComingMatchesDetailsActivity;

import a.a.b.b.g.AppUtils;

public class MatchClickListener implements View.OnClickListener{
    public final UpcomingMatchAdapter.MatchViewHolder holder;
    public final UpcomingMatchAdapter adapter;
    public final int position;
    public MatchClickListener(UpcomingMatchAdapter adapter, UpcomingMatchAdapter.MatchViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppUtils.applyClickEffect(holder.llBackground);
        // The counter goes up on every tap, before the launch.
        MainActivity.interstitialCounter++;
        Intent myIntent = new Intent(adapter.context, UpComingMatchesDetailsActivity.class);
        myIntent.putExtra("upcoming", adapter.matches.get(position));
        myIntent.putExtra("key", adapter.matches.get(position).getKey());
        myIntent.putExtra("mDt", adapter.matches.get(position).getmDt());
        myIntent.putExtra("mTm", adapter.matches.get(position).getmTm());
        myIntent.putExtra("Team", adapter.matches.get(position).getT1_short());
        myIntent.putExtra("Team1", adapter.matches.get(position).getT2_short());
        myIntent.putExtra("Venue", adapter.matches.get(position).getgNm());
        myIntent.putExtra("Weather", adapter.matches.get(position).getWethr());
        myIntent.putExtra("TeamName", adapter.matches.get(position).getsNm());
        myIntent.putExtra("no", adapter.matches.get(position).getmNo());
        // Formatted versions of mTm and mDt travel next to the raw values put under "mDt" and
        // "mTm", so the details screen receives both forms.
        myIntent.putExtra("Time", AppUtils.formatTime(adapter.matches.get(position).getmTm()));
        myIntent.putExtra("Date", AppUtils.formatFullDate(adapter.matches.get(position).getmDt()));
        myIntent.putExtra("Date1", AppUtils.formatShortDate(adapter.matches.get(position).getmDt()));
        myIntent.putExtra("fancyInfo", adapter.matches.get(position).getFancyInfo());
        // adapter.context must be an Activity. Otherwise the cast on the next line throws
        // ClassCastException after the details screen has already been started.
        adapter.context.startActivity(myIntent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
