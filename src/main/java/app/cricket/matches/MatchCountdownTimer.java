/*
 * Counts down to one upcoming match in one row, then marks whether that match is in play. onTick
 * writes the remaining time into the row's timer text. onFinish compares the match's stored date
 * and time, read from adapter.matches at the captured position, with matchDate cut to the minute.
 * It then sets tvStart to an empty string or to "In Play" and hides the timer layout.
 */
package app.cricket.matches;

import android.os.CountDownTimer;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MatchCountdownTimer extends CountDownTimer  {

    public final UpcomingMatchAdapter.MatchViewHolder holder;
    public final Date matchDate;
    public final UpcomingMatchAdapter adapter;
    public final int position;

    public MatchCountdownTimer(UpcomingMatchAdapter adapter, long millisInFuture, long countDownInterval,
                             UpcomingMatchAdapter.MatchViewHolder holder, Date matchDate, int position) { super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
        this.matchDate = matchDate;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are split into whole units. For example, 3,725,000 ms is 3725
        // s, which gives second 5, minute 2 and hour 1, shown as "01:02:05".
        long second = (millisUntilFinished / 1000) % 60;
        long minute = (millisUntilFinished / (1000 * 60)) % 60;
        long hour = (millisUntilFinished / (1000 * 60 * 60)) % 60;

        String time = String.format("%02d:%02d:%02d", hour, minute, second);
        holder.tvTimer.setText(time);
    }

    @Override
    public void onFinish() {
        // Formatting matchDate and parsing it back drops its seconds and milliseconds. The
        // reference time then has the same minute precision as the stored match time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String matchDateText = format.format(matchDate);
        Date referenceTime = null;
        try {
            referenceTime = format.parse(matchDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // mDt and mTm are joined with one space, so together they must follow the "yyyy-MM-dd
        // HH:mm" pattern for the parse below to succeed.
        String storedDateTime = adapter.matches.get(position).getmDt() + ' ' + adapter.matches.get(position).getmTm();

        Date matchTime = null;
        try {
            matchTime = format.parse(storedDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The comparison is strict: a match time equal to the reference minute shows "In Play", and
        // so does a stored time that does not parse.
        if (matchTime != null && matchTime.after(referenceTime)) {
            holder.tvStart.setVisibility(View.VISIBLE);
            holder.tvStart.setText("");
        } else {
           holder.tvStart.setVisibility(View.VISIBLE);
            holder.tvStart.setText("In Play");
        }

        // Runs in both branches, so the countdown is always hidden once it ends.
        holder.timerLayout.setVisibility(View.GONE);
    }
}
