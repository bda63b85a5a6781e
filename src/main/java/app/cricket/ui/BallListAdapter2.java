/*
 * Binds each ball code to one of two text views in a row: a styled ball for recognised codes, or a
 * grey placeholder showing "-" for empty strings and for codes that no test matches.
 * onBindViewHolder runs an ordered chain of tests. The first match sets colour, background and
 * text and then returns, so the order of the tests decides which style a code gets. Colours and
 * drawables come from resources, either through ViewUtils helpers or by direct lookups on the
 * context.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.MelneTra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the balls of a super over, one per list entry. Each entry is a display code such as "4", "Wkt" or "WD+2", and
 * its text decides the ball's colour and label.
 */
public class BallListAdapter2 extends RecyclerView.Adapter {

    /**
     * Set by the constructor to the caller's list. getItemCount reads its size on each call, so
     * edits to the list need a notify call on the adapter. Entries must be non-null, because
     * binding calls isEmpty on each one.
     */
    public List<String> items = new ArrayList<>();
    public Context context;

    /**
     * Holds both views of a row. Each binding leaves exactly one of them visible and hides the
     * other.
     */
    public class BallViewHolder extends RecyclerView.ViewHolder {
        public TextView ballView;
        public TextView emptyBallView;

        public BallViewHolder(View itemView) {
            super(itemView);
            this.ballView = (TextView) itemView.findViewById(R.id.ball);
            this.emptyBallView = (TextView) itemView.findViewById(R.id.exmptyball);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BallViewHolder viewHolder = (BallViewHolder) holder;
    // Rows are recycled, so the tag is refreshed with the bound position on every bind.
    viewHolder.ballView.setTag(position);

    // Non-empty codes start with the ball view shown. If no test below matches, control leaves
    // this block and the end of the method swaps to the placeholder.
    if (!items.get(position).isEmpty()) {
        viewHolder.ballView.setVisibility(View.VISIBLE);
        viewHolder.emptyBallView.setVisibility(View.GONE);
        // Only the exact codes "4" and "6" get the green ball with primary-coloured text. Codes
        // such as "14" fall through to the later tests.
        if (items.get(position).equals("6") || items.get(position).equals("4")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_green));
            viewHolder.ballView.setText(this.items.get(position));
            return;
        }
        // Any code containing "Wkt" is shown with its text unchanged on the theme ball.
        if (items.get(position).contains("Wkt")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_theme));
            viewHolder.ballView.setText(this.items.get(position));
            return;
        }
        if (items.get(position).contains("Wkt+1")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_theme, viewHolder.ballView);
            viewHolder.ballView.setText("W+1");
            return;
        }
        if (items.get(position).contains("Wkt+0")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_theme));
            viewHolder.ballView.setText("W+0");
            return;
        }
        if (items.get(position).contains("Wkt+2")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_theme));
            viewHolder.ballView.setText("W+2");
            return;
        }
        if (items.get(position).contains("Wkt+3")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimary, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_theme));
            viewHolder.ballView.setText("W+3");
            return;
        }
        // A dot ball, exactly "0", shows as "0" on the white ball with dark primary text.
        if (items.get(position).equals("0")) {
            ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_white));
            viewHolder.ballView.setText(this.items.get(position));
            return;
        }
        // A plain wide shows as "WD" on grey; wides with runs ("WD+n") go on to their own tests.
        if (items.get(position).equals("WD")) {
            viewHolder.ballView.setText("WD");
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
            return;
        }
        // Wides that carry runs are relabelled on grey with dark text; for example, "WD+2" shows
        // as "W+2". "WD+1" and "WD+2" must match exactly, while 0 and 3 to 6 are matched as
        // substrings.
        if (items.get(position).contains("WD+0")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_grey));
            viewHolder.ballView.setText("W+0");
            return;
        }
        if (items.get(position).equals("WD+1")) {
            viewHolder.ballView.setText("W+1");
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
            return;
        }
        if (items.get(position).equals("WD+2")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_grey));
            viewHolder.ballView.setText("W+2");
            return;
        }
        if (items.get(position).contains("WD+3")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_grey));
            viewHolder.ballView.setText("W+3");
            return;
        }
        if (items.get(position).contains("WD+4")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
            viewHolder.ballView.setText("W+4");
            return;
        }
        if (items.get(position).contains("WD+5")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
            viewHolder.ballView.setText("W+5");
            return;
        }
        if (items.get(position).contains("WD+6")) {
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
            viewHolder.ballView.setText("W+6");
            return;
        }
        // Codes containing "NB" go to the else branch and are shown unchanged on grey. All other
        // codes continue to the run and extras tests inside this block.
        if (!items.get(position).contains("NB")) {
            if (items.get(position).contains("NB+0")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+0");
                return;
            }
            if (items.get(position).contains("NB+1")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+1");
                return;
            }
            if (items.get(position).contains("NB+2")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+2");
                return;
            }
            if (items.get(position).contains("NB+3")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+3");
                return;
            }
            if (items.get(position).contains("NB+4")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+4");
                return;
            }
            if (items.get(position).contains("NB+5")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+5");
                return;
            }
            if (items.get(position).contains("NB+6")) {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.ballView);
                viewHolder.ballView.setText("N+6");
                return;
            }
            // Singles, twos and threes must match exactly; they share the dot ball's white style.
            if (items.get(position).equals("1") || items.get(position).equals("2")
                    || items.get(position).equals("3")) {
                ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, viewHolder.ballView);
                viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_white));
                viewHolder.ballView.setText(this.items.get(position));
                return;
            }
            // Codes containing "LB" or "B" go to the else branch and are shown unchanged on grey
            // with dark text. Of the rest, only those containing "5", such as "5" itself, are
            // drawn on the white ball.
            if (!items.get(position).contains("LB") && !items.get(position).contains("B")) {
                if (items.get(position).contains("5")) {
                    ViewUtils.setTextColorRes(context, R.color.colorPrimaryDark, viewHolder.ballView);
                    viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_white));
                    viewHolder.ballView.setText(this.items.get(position));
                    return;
                }
                // any other value is shown as an empty ball below
            } else {
                ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
                viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_grey));
                viewHolder.ballView.setText(this.items.get(position));
                return;
            }
        } else {
            // No-ball codes keep their full text, so "NB+2" shows as "NB+2", whereas wides are
            // shortened to "W+n".
            ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
            viewHolder.ballView.setBackground(this.context.getResources().getDrawable(R.drawable.ball_grey));
            viewHolder.ballView.setText(this.items.get(position));
            return;
        }
    }
    // Reached for empty codes and for unmatched ones such as "7", which passes every earlier test
    // without a match. Even though the non-empty path showed the ball view earlier, it is hidden
    // here and the placeholder shows "-" on grey.
    viewHolder.ballView.setVisibility(View.GONE);
    viewHolder.emptyBallView.setVisibility(View.VISIBLE);
    viewHolder.emptyBallView.setText("-");
    ViewUtils.setTextColorRes(context, R.color.Blackone, viewHolder.ballView);
    ViewUtils.setBackgroundRes(context, R.drawable.ball_grey, viewHolder.emptyBallView);
}


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row is inflated from layout_superoverlist through ViewUtils. The adapter declares
        // no other view type, so viewType is not consulted.
        return new BallViewHolder(ViewUtils.inflateView(parent, R.layout.layout_superoverlist, null, false));
    }

    /**
     * The context is used for colour and drawable lookups at every bind, so it must stay valid for
     * as long as the list is shown.
     */
    public BallListAdapter2(Context context , List<String> items) {
        this.context=context;
        this.items = items;
    }
}
