/*
 * Fills a list of bowler score rows from a list of bowlerScore through Android's BaseAdapter. It
 * uses the same layout_bowlinglist row as BowlerListAdapter. getView reuses a recycled row when
 * one is offered, with its cells cached in a BowlerScoreHolder tag. It then writes name, runs
 * conceded, overs, maidens, wickets and economy, putting "-" in place of any empty value.
 */
package app.bowling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneTra.ModelCricket.bowlerScore;
import com.MelneTra.R;

import java.util.ArrayList;

import app.ui.view.ViewUtils;

public class BowlerScoreAdapter extends BaseAdapter {

    /**
     * Once the constructor runs, this is the caller's list itself, not a copy. Rows reflect its
     * current contents whenever the adapter is asked.
     */
    public ArrayList<bowlerScore> bowlers = new ArrayList<>();


    public BowlerScoreAdapter(Context context, ArrayList<bowlerScore> bowlers) {
        this.bowlers = bowlers;
    }

    @Override
    public int getCount() {
        return bowlers.size();
    }

    @Override
    public Object getItem(int i) {
        return bowlers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index serves as the id, so ids follow positions rather than particular bowlers.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BowlerScoreHolder holder;
        // Inflates and tags a holder only for a new row. A recycled row already carries the holder
        // set here, so the casted tag is always a BowlerScoreHolder.
        if (view == null) {
            view = ViewUtils.inflateView(viewGroup, R.layout.layout_bowlinglist, viewGroup, false);
            holder = new BowlerScoreHolder(view);
            view.setTag(holder);
        } else {
            holder = (BowlerScoreHolder) view.getTag();
        }

        // Every column follows the same rule: an empty string shows as "-", anything else is shown
        // as given.
        if (bowlers.get(position).getName().isEmpty()) {
            holder.txtBowler.setText("-");
        } else {
            holder.txtBowler.setText(bowlers.get(position).getName());
        }
        if (bowlers.get(position).getRunsConceded().isEmpty()) {
            holder.txtRuns.setText("-");
        } else {
            holder.txtRuns.setText(bowlers.get(position).getRunsConceded());
        }
        if (bowlers.get(position).getOvers().isEmpty()) {
            holder.txtOvers.setText("-");
        } else {
            holder.txtOvers.setText(bowlers.get(position).getOvers());
        }
        if (bowlers.get(position).getMaidens().isEmpty()) {
            holder.txtMaidens.setText("-");
        } else {
            holder.txtMaidens.setText(bowlers.get(position).getMaidens());
        }
        if (bowlers.get(position).getWickets().isEmpty()) {
            holder.txtWickets.setText("-");
        } else {
            holder.txtWickets.setText(bowlers.get(position).getWickets());
        }
        if (bowlers.get(position).getEconomy().isEmpty()) {
            holder.txtEconomy.setText("-");
        } else {
            holder.txtEconomy.setText(bowlers.get(position).getEconomy());
        }

        return view;
    }


    public static class BowlerScoreHolder {
        public TextView txtBowler;
        public TextView txtRuns;
        public TextView txtOvers;
        public TextView txtMaidens;
        public TextView txtWickets;
        public TextView txtEconomy;

        /**
         * Caches the six cells by id once per inflated row, so rebinding a reused row does no
         * further lookups.
         */
        public BowlerScoreHolder(View view) {

            txtBowler = view.findViewById(R.id.txtbowler);
            txtRuns = view.findViewById(R.id.txtrn);
            txtOvers = view.findViewById(R.id.txtovr);
            txtMaidens = view.findViewById(R.id.txtm);
            txtWickets = view.findViewById(R.id.txtwkt);
            txtEconomy = view.findViewById(R.id.txter);

        }
    }

}
