/*
 * Turns a list of batsman score records into scorecard rows, one per record at the same position.
 * A row layout is inflated only when getView gets no recycled view; its text views are then held
 * in a ScoreRowHolder set as the view's tag, which later calls read back instead of searching the
 * layout again. Each record field is written to its view, with a placeholder for empty values.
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

public class BatsmanScoreTableAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list itself rather than a copy, so the row count and
     * items track whatever that list holds.
     */
    public ArrayList<BatsmanScore> scores = new ArrayList<>();

    public BatsmanScoreTableAdapter(Context context, ArrayList<BatsmanScore> scores) {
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
        // Ids equal positions, so a record's id changes if it moves.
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
        // Every field is tested with isEmpty, so a null field throws; empty name, runs, balls,
        // fours, sixes or strike rate show "-".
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
            // A balls value of "12" is shown as "(12)".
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
        // No dismissal text is shown as "Not Out" instead of "-".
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
         * Runs the view lookups once per inflated row; howOut points at the view with id bowler.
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
