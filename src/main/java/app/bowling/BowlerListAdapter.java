/*
 * Shows a table of bowling figures, one row per bowlerScore, through Android's BaseAdapter. The
 * list view asks getCount for the number of rows and calls getView for each visible row. getView
 * inflates layout_bowlinglist only when no recycled row is offered, keeps the six text cells in a
 * BowlerListHolder stored as the row's tag, and fills them from the bowler at that position.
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

public class BowlerListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list, so getCount and getView
     * read whatever that list holds when they run.
     */
    public ArrayList<bowlerScore> bowlers = new ArrayList<>();

    public BowlerListAdapter(Context context, ArrayList<bowlerScore> bowlers) {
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
        // The position doubles as the id, so an id stays tied to a bowler only while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BowlerListHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // attached as the tag. A reused row gets its cached cells back from the tag without
        // another lookup.
        if (convertView == null) {
            convertView = ViewUtils.inflateView(parent, R.layout.layout_bowlinglist, parent, false);
            holder = new BowlerListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BowlerListHolder) convertView.getTag();
        }

        // Each of the six columns shows "-" for an empty string, so no cell is left blank.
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

        return convertView;
    }


    public static class BowlerListHolder {
        public TextView txtBowler;
        public TextView txtRuns;
        public TextView txtOvers;
        public TextView txtMaidens;
        public TextView txtWickets;
        public TextView txtEconomy;

        /**
         * Finds the six cells of layout_bowlinglist once per inflated row, so getView only sets
         * text.
         */
        public BowlerListHolder(View view) {

            txtBowler = view.findViewById(R.id.txtbowler);
            txtRuns = view.findViewById(R.id.txtrn);
            txtOvers = view.findViewById(R.id.txtovr);
            txtMaidens = view.findViewById(R.id.txtm);
            txtWickets = view.findViewById(R.id.txtwkt);
            txtEconomy = view.findViewById(R.id.txter);

        }
    }

}
