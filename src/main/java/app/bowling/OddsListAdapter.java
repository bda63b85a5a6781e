/*
 * Binds a list of HashMap<String,String> records to rows inflated from layout_liveoddssublist, one
 * row per record. getView reuses each row through an OddsItemViewHolder kept as the view's tag,
 * fills its text fields from fixed map keys with a default for each missing key, and styles a ball
 * badge from the currScore value. A null list is shown as a single row with noDataText visible and
 * the card hidden. Any exception while binding a row is printed, and the row is still returned.
 */
package app.bowling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneTra.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.view.ViewUtils;

public class OddsListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Each element is cast to HashMap<String,String> in getView. The constructor replaces this
     * initial list with its argument, so the field can be null, which getCount and getView treat
     * as the no-data state.
     */
    public ArrayList<Object> items= new ArrayList<Object>();

    public OddsListAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list still shows one "no data" row
        if (items == null) {
            return 1;
        }
        // An empty list gives zero rows, so the no-data row appears only when the list is null,
        // not when it is empty.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id follows the slot and not the record when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OddsItemViewHolder holder;

        // Only a newly inflated row runs the findViewById lookups. A recycled row gets its holder
        // back from the tag, so every holder field must be filled here before setTag.
        if (convertView == null) {
            convertView = ViewUtils.inflateView(parent, R.layout.layout_liveoddssublist, parent, false);

            holder = new OddsItemViewHolder();
            holder.overText = convertView.findViewById(R.id.txtover);
            holder.scoreText = convertView.findViewById(R.id.txtscore);
            holder.team1Text = convertView.findViewById(R.id.team1);
            holder.team2Text = convertView.findViewById(R.id.team2);
            holder.bowlerText = convertView.findViewById(R.id.txtbowler);
            holder.ballText = convertView.findViewById(R.id.ball1);

            holder.pointText = convertView.findViewById(R.id.txtpoint);
            holder.point1Text = convertView.findViewById(R.id.txtpoint1);
            holder.point2Text = convertView.findViewById(R.id.txtpoint2);
            holder.point3Text = convertView.findViewById(R.id.txtpoint3);
            holder.cardView = convertView.findViewById(R.id.cardView2);
            // noDataText and cardView live in the same layout; getView switches between them
            // instead of inflating a separate empty view.
            holder.noDataText = convertView.findViewById(R.id.nodata);
                convertView.setTag(holder);
            } else {
                holder = (OddsItemViewHolder) convertView.getTag();
            }
        // An exception thrown anywhere in binding, such as a failed cast, is caught below and
        // printed, and the row is returned as far as it got bound.
        try {
            if (items == null) {
                // Each branch sets both visibilities because a recycled row can arrive in either
                // state.
                holder.noDataText.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
            } else {
                // The cast is unchecked, so a map holding non-String values fails only at the
                // (String) casts below, inside this try.
                HashMap<String,String> map=  ((HashMap<String,String>)items.get(position));
                holder.noDataText.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);

                // A missing ovr shows 0.0, so the over column always has a value.
                if(((String) map.get("ovr")==null)){
                    holder.overText.setText("0.0");
                }
                else
                {
                    holder.overText.setText((String)map.get("ovr"));
                }
                // Score is "runs-wickets" when wkt is present, runs alone when only rn is present,
                // and "0-0" when both are absent; a missing rn reads "0". For example, rn "45" and
                // wkt "2" give "45-2".
                if(((String) map.get("rn")==null)&&((String) map.get("wkt")==null)){
                    holder.scoreText.setText("0-0");

                }

                else
                if(((String) map.get("wkt")!=null)){
                    holder.scoreText.setText((map.get("rn") == null ? "0" : (String) map.get("rn"))+"-"+((String) map.get("wkt")));
                }
                else
                {
                    holder.scoreText.setText((String)map.get("rn"));
                }
                // tm and sess fill the two team labels, and like comDes below they show a dash
                // when missing, unlike the numeric fields, which show 0.
                if(((String) map.get("tm"))==null){
                    holder.team1Text.setText("-");
                }
                else
                {
                    holder.team1Text.setText((String)map.get("tm"));
                }
                if(((String) map.get("sess"))==null){
                    holder.team2Text.setText("-");
                }
                else
                {
                    holder.team2Text.setText((String)map.get("sess"));
                }

                // comDes goes into bowlerText, which is the field named for the bowler.
                if(((String) map.get("comDes"))==null){
                    holder.bowlerText.setText("-");
                }
                else
                {
                    holder.bowlerText.setText((String)map.get("comDes"));
                }
                // bk, ly, nt1 and yes1 fill pointText through point3Text in that order, and each
                // missing key shows 0. For example, a map with only bk "52" and ly "54" shows 52,
                // 54, 0, 0.
                if(((String) map.get("bk"))==null){
                    holder.pointText.setText("0");
                }else
                {
                    holder.pointText.setText((String)map.get("bk"));
                }
                if(((String) map.get("ly"))==null){
                    holder.point1Text.setText("0");
                }else
                {
                    holder.point1Text.setText((String)map.get("ly"));
                }
                if(((String) map.get("nt1"))==null){
                    holder.point2Text.setText("0");
                }else
                {
                    holder.point2Text.setText((String)map.get("nt1"));
                }
                if(((String) map.get("yes1"))==null){
                    holder.point3Text.setText("0");
                }else
                {
                    holder.point3Text.setText((String)map.get("yes1"));
                }

                // Style the ball badge by the kind of delivery, from the blank grey ball of a
                // fresh row
                holder.ballText.setText("");
                // Resetting the text and background first means a recycled row whose currScore is
                // null or matches no branch shows a blank grey badge, not the previous row's
                // badge.
                holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                // currScore is read fresh from the map in every test below, so each branch tests
                // the same value against one pattern, and the first branch that matches wins.
                if(((String) map.get("currScore")!=null))
                {
                    // Branch order matters here. The final contains("B") test would also match
                    // "LB", "NB", "Wide Ball" and "No Ball", so every more specific check must
                    // stay above it. When currScore is null, the badge stays blank.
                    if (((String) map.get("currScore")).equals("6")) {
                        // Six and four share the green badge with primary-coloured text and show
                        // the number itself.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_green));
                        holder.ballText.setText(((String) map.get("currScore")));

                    }
                    else if (((String) map.get("currScore")).equals("4")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_green));
                        holder.ballText.setText(((String) map.get("currScore")));

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wkt")) {
                        // Any value containing Wkt keeps its full text on the theme-coloured
                        // badge.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText(((String) map.get("currScore")));

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 1")) {
                        // Long wicket texts are shortened to W plus the runs on the theme badge;
                        // for example, "Wicket + 2" shows W+2. These checks cover the digits 0 to
                        // 6 only.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+1");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 0")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+0");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 2")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+2");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 3")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+3");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 4")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+4");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 5")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+5");

                    }
                    else
                    if (((String) map.get("currScore")).contains("Wicket + 6")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_theme));
                        holder.ballText.setText("W+6");

                    }
                    else if (((String) map.get("currScore")).equals("0")) {
                        // A 0 uses the white badge with dark text, and the exact values 5, 1, 2
                        // and 3 further down share this style.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballText.setText(((String) map.get("currScore")));

                    }

                    else
                    if(((String) map.get("currScore")).contains("WD")) {
                        // Values containing WD keep their full text on the grey badge with
                        // Blackone text.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText(((String) map.get("currScore")));
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 1")) {
                        // Wide texts are shortened to W plus the runs on the grey badge; for
                        // example, "Wide Ball + 3" shows W+3. That is the same label as "Wicket +
                        // 3" but on grey instead of the theme badge, so only the colour tells them
                        // apart.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+1");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 2")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+2");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 3")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+3");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 4")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+4");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 5")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+5");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 6")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+6");
                    }
                    else
                    if(((String) map.get("currScore")).contains("Wide Ball + 0")) {
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                        holder.ballText.setText("W+0");
                    }
                    else
                    if (((String) map.get("currScore")).equals("5")) {
                        // Exact equals tests such as this one can sit among the contains tests,
                        // because the one-character value 5 contains none of the texts tested
                        // around it.
                        holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                        holder.ballText.setText(((String) map.get("currScore")));

                    }

                    else
                        if(((String) map.get("currScore")).contains("NB")) {
                            // Values containing NB keep their full text, while the no-ball texts
                            // below are shortened to N plus the runs on the grey badge; for
                            // example, "No Ball + 4" shows N+4.
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText(((String) map.get("currScore")));
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 1")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+1");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 2")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+2");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 3")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+3");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 4")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+4");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 5")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+5");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 6")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+6");
                        }
                        else
                        if(((String) map.get("currScore")).contains("No Ball + 0")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText("N+0");
                        }
                        else
                        if (((String) map.get("currScore")).equals("1")) {
                            // One, two and three use the same white badge and dark text as 0 and
                            // 5.
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                            holder.ballText.setText(((String) map.get("currScore")));

                        }

                        else if (((String) map.get("currScore")).equals("2")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                            holder.ballText.setText(((String) map.get("currScore")));

                        }

                        else if (((String) map.get("currScore")).equals("3")) {
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_white));
                            holder.ballText.setText(((String) map.get("currScore")));

                        }
                        else
                        if(((String) map.get("currScore")).contains("LB")) {
                            // Values containing LB keep their full text on the grey badge.
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText(((String) map.get("currScore")));

                        }
                        else
                        if(((String) map.get("currScore")).contains("B")) {
                            // This is the last test in the chain; a currScore that matches
                            // nothing, such as "7", keeps the blank grey badge set before the
                            // chain.
                            holder.ballText.setTextColor(context.getResources().getColor(R.color.Blackone));
                            holder.ballText.setBackground(context.getResources().getDrawable(R.drawable.ball_grey));
                            holder.ballText.setText(((String) map.get("currScore")));

                        }

                    }
                }

        } catch (Exception e) {
            // Only the stack trace is printed, so a failed row still appears in the list.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * The holder is an inner class that caches a row's views; getView creates it only for a newly
     * inflated row and stores it as that row's tag.
     */
    public class OddsItemViewHolder{
        /**
         * overText shows ovr, scoreText the runs-wickets text, team1Text tm, team2Text sess,
         * bowlerText comDes, and ballText the currScore badge.
         */
        public TextView overText, scoreText, team1Text, team2Text, bowlerText,ballText;
        /**
         * pointText through point3Text show bk, ly, nt1 and yes1 in that order, and noDataText is
         * visible only when the list is null.
         */
        public TextView pointText, point1Text, point2Text, point3Text , noDataText;
        /**
         * cardView holds the row's content and is hidden whenever noDataText is shown.
         */
        public LinearLayout cardView;
    }
}
