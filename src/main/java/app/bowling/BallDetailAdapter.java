/*
 * Fills the rows of a ball-by-ball list from an ArrayList whose items are String maps, one map per
 * delivery. getView reads each map by key and writes the "ovr", score, "tm", "sess", "comDes",
 * "bk", "ly", "nt1" and "yes1" texts, using a default for any missing key. It then styles a round
 * badge from the "currScore" text. A null list is shown as one row with the no-data view in place
 * of the card. Rows are recycled through a holder kept in each view's tag, so every bind must set
 * every text it uses.
 */
package app.bowling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneTra.R;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list given to the constructor is kept by reference and is not copied, so changes made to it
 * elsewhere show the next time rows are bound.
 */
public class BallDetailAdapter extends BaseAdapter {

    /**
     * Used only to read colours and drawables while the badge is styled.
     */
    public Context context;
    /**
     * The empty list set here is replaced by the constructor argument, which may be null. A null
     * list means there is nothing to show, and getCount and getView both test for it.
     */
    public ArrayList<Object> commentaries = new ArrayList<>();

    public BallDetailAdapter(Context context, ArrayList<Object> commentaries) {
        this.context = context;
        this.commentaries = commentaries;

    }

    /**
     * Returns 1 for a null list, so that one row is drawn and getView can show its no-data view in
     * it. An empty list gives 0 rows and therefore no message at all.
     */
    @Override
    public int getCount() {
        if (commentaries == null)
            return 1;
        else
            return commentaries.size();
    }

    /**
     * Returns the raw element at the position; callers have to cast it, as getView does.
     */
    @Override
    public Object getItem(int position) {
        return commentaries.get(position);
    }

    /**
     * Ids are simply positions, so they carry no identity beyond the row's place in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or reuses the row view, then fills it from the map at position, or shows the no-data
     * view when the list is null. Every text gets a value on each call, and a default when its key
     * is absent, because a recycled view still holds the previous row's text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BallDetailHolder holder;
        // A new view is inflated from layout_liveoddssublist only when no view is offered for
        // reuse. Its child views are looked up once here and kept in a BallDetailHolder.
        if (convertView == null) {
            view = ViewUtils.inflateView(parent, R.layout.layout_liveoddssublist, parent, false);

            holder = new BallDetailHolder();

            holder.overTextView = (TextView) view.findViewById(R.id.txtover);
            holder.scoreTextView = (TextView) view.findViewById(R.id.txtscore);
            holder.team1TextView = (TextView) view.findViewById(R.id.team1);
            holder.team2TextView = (TextView) view.findViewById(R.id.team2);
            holder.bowlerTextView = (TextView) view.findViewById(R.id.txtbowler);
            holder.ballTextView = (TextView) view.findViewById(R.id.ball1);

            holder.pointTextView = (TextView) view.findViewById(R.id.txtpoint);
            holder.point1TextView = (TextView) view.findViewById(R.id.txtpoint1);
            holder.point2TextView = (TextView) view.findViewById(R.id.txtpoint2);
            holder.point3TextView = (TextView) view.findViewById(R.id.txtpoint3);
            holder.cardView2 = (LinearLayout) view.findViewById(R.id.cardView2);
            holder.noDataTextView = (TextView) view.findViewById(R.id.nodata);


            // Keeping the holder in the tag is what lets the else branch skip the lookups. That
            // branch relies on every convertView coming from this adapter and carrying such a tag.
            view.setTag(holder);

        } else {
            holder = (BallDetailHolder) convertView.getTag();
            view = convertView;
        }

        // Any exception while binding, such as an element that is not a map, is printed. The view
        // is then returned with whatever had been set before the failure.
        try {

            // With a null list the position is ignored: the card is hidden and only the no-data
            // text shows.
            if (commentaries == null) {
                holder.noDataTextView.setVisibility(View.VISIBLE);
                holder.cardView2.setVisibility(View.GONE);

            } else {
                // The cast is unchecked, so a value that is not a String fails only when it is
                // read, and that happens inside the try.
                HashMap<String, String> commentarys = (HashMap<String, String>) commentaries.get(position);
                // Both visibilities are set here as well as in the null branch, so whichever state
                // a recycled view last showed is replaced.
                holder.noDataTextView.setVisibility(View.GONE);
                holder.cardView2.setVisibility(View.VISIBLE);

                // A missing "ovr" shows as "0.0".
                if ((commentarys.get("ovr") == null))
                    holder.overTextView.setText("0.0");
                else
                    holder.overTextView.setText(commentarys.get("ovr"));

                // The score joins runs and wickets, so rn "12" and wkt "2" give "12-2". With no
                // wkt it is just the runs, and with no rn the runs read "0".
                if ((commentarys.get("rn") == null && commentarys.get("wkt") == null))
                    holder.scoreTextView.setText("0-0");
                else if (commentarys.get("wkt") == null)
                    holder.scoreTextView.setText(commentarys.get("rn"));
                else
                    holder.scoreTextView.setText((commentarys.get("rn") == null ? "0" : commentarys.get("rn")) + "-" + commentarys.get("wkt"));

                // Missing "tm", "sess" and "comDes" values each show a dash instead of the
                // previous row's text.
                if ((commentarys.get("tm") == null))
                    holder.team1TextView.setText("-");
                else
                    holder.team1TextView.setText(commentarys.get("tm"));

                if ((commentarys.get("sess") == null))
                    holder.team2TextView.setText("-");
                else
                    holder.team2TextView.setText(commentarys.get("sess"));

                if ((commentarys.get("comDes") == null))
                    holder.bowlerTextView.setText("-");
                else
                    holder.bowlerTextView.setText(commentarys.get("comDes"));

                // The four values "bk", "ly", "nt1" and "yes1" each fall back to "0" when absent.
                if ((commentarys.get("bk") == null))
                    holder.pointTextView.setText("0");
                else
                    holder.pointTextView.setText(commentarys.get("bk"));

                if ((commentarys.get("ly") == null))
                    holder.point1TextView.setText("0");
                else
                    holder.point1TextView.setText(commentarys.get("ly"));

                if ((commentarys.get("nt1") == null))
                    holder.point2TextView.setText("0");
                else
                    holder.point2TextView.setText(commentarys.get("nt1"));

                if ((commentarys.get("yes1") == null))
                    holder.point3TextView.setText("0");
                else
                    holder.point3TextView.setText(commentarys.get("yes1"));

                // The branch order below matters because most tests use contains. "LB" and "NB"
                // must be tested before the bare "B" at the end, and "Wkt" before the "Wicket + n"
                // forms. A null currScore, or one that matches no branch, shows the blank grey
                // ball of a fresh row.
                holder.ballTextView.setText("");
                // Resetting the text and background before any test is what makes the blank grey
                // default hold for recycled views. The text colour is not reset, but the empty
                // text leaves nothing for it to colour.
                holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                if (commentarys.get("currScore") != null) {
                    // "6" and "4" are exact matches shown on the green badge with their text
                    // unchanged. Because these tests use equals rather than contains, a value such
                    // as "16" matches none of the digit tests and ends as the blank grey badge.
                    if (commentarys.get("currScore").equals("6")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_green));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").equals("4")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_green));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("Wkt")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("Wicket + 1")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+1");
                    } else if (commentarys.get("currScore").contains("Wicket + 0")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+0");
                    } else if (commentarys.get("currScore").contains("Wicket + 2")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+2");
                    } else if (commentarys.get("currScore").contains("Wicket + 3")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+3");
                    } else if (commentarys.get("currScore").contains("Wicket + 4")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+4");
                    } else if (commentarys.get("currScore").contains("Wicket + 5")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+5");
                    } else if (commentarys.get("currScore").contains("Wicket + 6")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballTextView.setText("W+6");
                    } else if (commentarys.get("currScore").equals("0")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("WD")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("Wide Ball + 1")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+1");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 2")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+2");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 3")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+3");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 4")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+4");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 5")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+5");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 6")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+6");
                    } else if (commentarys.get("currScore").contains("Wide Ball + 0")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("W+0");
                    } else if (commentarys.get("currScore").equals("5")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("NB")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("No Ball + 1")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+1");
                    } else if (commentarys.get("currScore").contains("No Ball + 2")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+2");
                    } else if (commentarys.get("currScore").contains("No Ball + 3")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+3");
                    } else if (commentarys.get("currScore").contains("No Ball + 4")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+4");
                    } else if (commentarys.get("currScore").contains("No Ball + 5")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+5");
                    } else if (commentarys.get("currScore").contains("No Ball + 6")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+6");
                    } else if (commentarys.get("currScore").contains("No Ball + 0")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText("N+0");
                    } else if (commentarys.get("currScore").equals("1")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").equals("2")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").equals("3")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("LB")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    } else if (commentarys.get("currScore").contains("B")) {
                        holder.ballTextView.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballTextView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballTextView.setText(commentarys.get("currScore"));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The same view is returned whether it was inflated or reused, and whether or not binding
        // finished.
        return view;

    }

    /**
     * One holder exists per inflated row and is reached through the view's tag. It only caches
     * child views and holds no data of its own.
     */
    public class BallDetailHolder {
        public TextView overTextView, scoreTextView, team1TextView, team2TextView, bowlerTextView, ballTextView;
        public TextView pointTextView, point1TextView, point2TextView, point3TextView;
        /**
         * getView leaves exactly one of cardView2 and noDataTextView visible on every bind that
         * does not fail before setting them.
         */
        public LinearLayout cardView2;
        public TextView noDataTextView;
    }
}
