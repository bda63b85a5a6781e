/*
 * Feeds a list of batsman score records into list rows, one row per record at the same position.
 * getView inflates a row layout only when no recycled view is given, keeps its seven text views in
 * a ScoreRowHolder stored as the view's tag, and on reuse reads the holder back instead of looking
 * the views up again. Each text field of the record is copied into its view, with a placeholder
 * when the value is empty.
 */
package app.bowling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneTra.ModelCricket.BatsmanScore;
import com.MelneTra.R;

import app.ui.view.ViewUtils;

import java.util.ArrayList;

public class BatsmanScoreAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list without copying it, so getCount and
     * getItem follow that list's current contents.
     */
    public ArrayList<BatsmanScore> scores = new ArrayList<>();

    public BatsmanScoreAdapter(Context context, ArrayList<BatsmanScore> scores) {
        this.scores = scores;
    }

    @Override
    public int getCount() {
        return this.scores.size();
    }

    @Override
    public Object getItem(int i) {
        return this.scores.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when a record moves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ScoreRowHolder scoreRowHolder;
        if (view == null) {
            view = ViewUtils.inflateView(viewGroup, R.layout.layout_scorecardlist, viewGroup, false);
            scoreRowHolder = new ScoreRowHolder(view);
            view.setTag(scoreRowHolder);
        } else {
            scoreRowHolder = (ScoreRowHolder) view.getTag();
        }
        // isEmpty is called on every getter's result, so each field must be non-null; an empty
        // name, runs, balls, fours, sixes or strike rate shows as "-".
        if (this.scores.get(i).getName().isEmpty()) {
            scoreRowHolder.playerName.setText("-");
        } else {
            scoreRowHolder.playerName.setText(this.scores.get(i).getName());
        }
        if (this.scores.get(i).getRuns().isEmpty()) {
            scoreRowHolder.runs.setText("-");
        } else {
            scoreRowHolder.runs.setText(this.scores.get(i).getRuns());
        }
        if (this.scores.get(i).getBalls().isEmpty()) {
            scoreRowHolder.balls.setText("-");
        } else {
            // Balls are wrapped in brackets, so "12" shows as "(12)".
            scoreRowHolder.balls.setText("(" + this.scores.get(i).getBalls() + ")");
        }
        if (this.scores.get(i).getFours().isEmpty()) {
            scoreRowHolder.fours.setText("-");
        } else {
            scoreRowHolder.fours.setText(this.scores.get(i).getFours());
        }
        if (this.scores.get(i).getSixes().isEmpty()) {
            scoreRowHolder.sixes.setText("-");
        } else {
            scoreRowHolder.sixes.setText(this.scores.get(i).getSixes());
        }
        if (this.scores.get(i).getStrikeRate().isEmpty()) {
            scoreRowHolder.strikeRate.setText("-");
        } else {
            scoreRowHolder.strikeRate.setText(this.scores.get(i).getStrikeRate());
        }
        // An empty dismissal text shows as "Not Out" rather than "-".
        if (this.scores.get(i).getHowOut().isEmpty()) {
            scoreRowHolder.howOut.setText("Not Out");
        } else {
            scoreRowHolder.howOut.setText(this.scores.get(i).getHowOut());
        }
        return view;
    }

    public static class ScoreRowHolder {
        public TextView balls;
        public TextView fours;
        public TextView howOut;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;
        public TextView strikeRate;

        /**
         * Each view is looked up once, when the row is inflated; howOut is the view with id
         * bowler.
         */
        public ScoreRowHolder(View view) {
            this.playerName = view.findViewById(R.id.playername);
            this.runs = view.findViewById(R.id.runs);
            this.balls = view.findViewById(R.id.balls);
            this.sixes = view.findViewById(R.id.sixrun);
            this.fours = view.findViewById(R.id.fourrun);
            this.strikeRate = view.findViewById(R.id.strickrate);
            this.howOut = view.findViewById(R.id.bowler);
        }
    }
}
