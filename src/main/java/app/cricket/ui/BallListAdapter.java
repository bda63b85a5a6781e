/*
 * Turns a list of short ball labels into RecyclerView rows and draws each label as a coloured
 * ball. onCreateViewHolder inflates layout_lastsixballlist, and BallViewHolder finds the row's two
 * text views once. onBindViewHolder then styles the row from the label at that position. A
 * non-empty label is tested against an if-else chain from top to bottom, and the first match sets
 * the text colour, background drawable and shown text. An empty or unmatched label hides the ball
 * and shows a "-" placeholder instead.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.R;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BallListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This empty default is replaced by the constructor argument.
     */
    public List<String> items = new ArrayList<>();


    public BallListAdapter(Context context, List<String> items) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so later changes to it show up on the next
        // bind.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so there is a single view type and viewType is not read.
        View view = ViewUtils.inflateView(parent, R.layout.layout_lastsixballlist, null, false);
        return new BallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates BallViewHolder instances.
        BallViewHolder ballViewHolder = (BallViewHolder) holder;
        ballViewHolder.ballView.setTag(position);
        // An empty string takes the placeholder branch below. A null item throws
        // NullPointerException here, so the list must hold only non-null strings.
        if(!items.get(position).isEmpty()){
            // Both visibilities are set on every bind because holders are recycled; a row that
            // last showed the placeholder would otherwise keep ballView hidden.
            ballViewHolder.ballView.setVisibility(View.VISIBLE);
            ballViewHolder.emptyBallView.setVisibility(View.GONE);

            // Boundaries "6" and "4" get the green ball with colorPrimary text and the label shown
            // unchanged.
            if(items.get(position).equals("6")||items.get(position).equals("4")){
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_green) );
                ballViewHolder.ballView.setText(items.get(position));


            }else if(items.get(position).contains("Wkt")){
                // A label containing "Wkt" is drawn on the theme ball with colorPrimary text. For
                // example, "Wkt" shows as "Wkt".
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme) );
                ballViewHolder.ballView.setText(items.get(position));
            } else if(items.get(position).contains("Wkt+1")) {
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_theme, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("W+1");
            } else if(items.get(position).contains("Wkt+0")){
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme) );
                ballViewHolder.ballView.setText("W+0");
            } else if(items.get(position).contains("Wkt+2")){
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme) );
                ballViewHolder.ballView.setText("W+2");
            } else if(items.get(position).contains("Wkt+3")){
                ViewUtils.setTextColorRes(context, R.color.colorPrimary, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_theme) );
                ballViewHolder.ballView.setText("W+3");
            }
            else if(items.get(position).equals("0")){
                // A dot ball "0" gets the white ball with colorPrimaryDark text.
                ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_white) );
                ballViewHolder.ballView.setText(items.get(position));

            }
            else if(items.get(position).equals("WD")){
                    // An exact "WD" keeps its text and is drawn grey with Blackone text, like the
                    // other extras below.
                    ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                    ballViewHolder.ballView.setText("WD");
                    ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
            }


            else if(items.get(position).contains("WD+0")){
                // Wide labels with runs are shortened from "WD+n" to "W+n". For example, "WD+1"
                // fails equals("WD") and contains("WD+0"), then matches equals("WD+1") and shows
                // "W+1".
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey) );
                ballViewHolder.ballView.setText("W+0");
            }
            else if(items.get(position).equals("WD+1")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("W+1");
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
            }else if(items.get(position).equals("WD+2")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey) );
                ballViewHolder.ballView.setText("W+2");
            }

            else if(items.get(position).contains("WD+3")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey) );
                ballViewHolder.ballView.setText("W+3");
            }else if(items.get(position).contains("WD+4")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("W+4");
            }else if(items.get(position).contains("WD+5")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("W+5");
            }else if(items.get(position).contains("WD+6")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("W+6");
            }  else if(items.get(position).contains("NB")){

                // A label containing "NB" is drawn grey with its text unchanged. For example, "NB"
                // shows as "NB".
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey) );
                ballViewHolder.ballView.setText(items.get(position));
            }
            else if(items.get(position).contains("NB+0")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+0");
            }
            else if(items.get(position).contains("NB+1")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+1");
            }else if(items.get(position).contains("NB+2")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+2");
            }

            else if(items.get(position).contains("NB+3")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+3");

            }else if(items.get(position).contains("NB+4")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+4");
            }else if(items.get(position).contains("NB+5")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+5");
            }else if(items.get(position).contains("NB+6")){
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.ballView);
                ballViewHolder.ballView.setText("N+6");
            } else if(items.get(position).equals("1")||items.get(position).equals("2")||items.get(position).equals("3")){
                // Singles, twos and threes share the white ball and colorPrimaryDark text used for
                // "0".
                ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_white) );
                ballViewHolder.ballView.setText(items.get(position));
            }else if(items.get(position).contains("LB")||(items.get(position).contains("B"))){
                // Reached only by labels that matched none of the tests above. For example, "B4"
                // contains "B" and is drawn grey with its text unchanged.
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_grey) );
                ballViewHolder.ballView.setText(items.get(position));
            }else if(items.get(position).contains("5")){
                // A remaining label containing "5", such as "5", gets the white ball. "WD+5" never
                // gets here because an earlier branch already matched it.
                ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, ballViewHolder.ballView);
                ballViewHolder.ballView.setBackground(context.getResources().getDrawable(R.drawable.ball_white) );
                ballViewHolder.ballView.setText(items.get(position));
            }else{
                // unrecognised ball value: shown like an empty ball
                ballViewHolder.ballView.setVisibility(View.GONE);
                ballViewHolder.emptyBallView.setVisibility(View.VISIBLE);
                ballViewHolder.emptyBallView.setText("-");
                ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.emptyBallView);
            }
        }
        else{
            // The placeholder shows "-" on a grey ball, and the ball view is hidden so only one of
            // the two views is visible.
            ballViewHolder.ballView.setVisibility(View.GONE);
            ballViewHolder.emptyBallView.setVisibility(View.VISIBLE);
            ballViewHolder.emptyBallView.setText("-");
            ViewUtils.setTextColorRes(context, R.color.Blackone, ballViewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, ballViewHolder.emptyBallView);
        }
    }


    @Override
    public int getItemCount() {
        // Every item yields a row, including empty strings, which render as placeholders.
        return items.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class BallViewHolder extends RecyclerView.ViewHolder {

        /**
         * ballView shows recognised labels and emptyBallView shows the "-" placeholder. The bind
         * logic keeps exactly one of them visible.
         */
        public TextView ballView,emptyBallView;

        public BallViewHolder(View itemView) {

            super(itemView);

            // Both ids must exist in layout_lastsixballlist, or these fields are null and binding
            // fails.
            ballView = (TextView) itemView.findViewById(R.id.ball);
            emptyBallView = (TextView) itemView.findViewById(R.id.exmptyball);


        }
    }
}
