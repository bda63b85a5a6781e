/*
 * Toggles one over row of OverListAdapter between collapsed and expanded, using the adapter's
 * shared selectedPosition to track the last expanded row. Collapsing hides ballGrid and turns
 * dropIcon to 270 degrees. Expanding first asks the adapter to rebind the previously selected row,
 * then scrolls this row into view, stores its position, and shows ballGrid with dropIcon turned to
 * 90 degrees.
 */
package app.bowling;

import android.view.View;
import android.view.ViewGroup;

import com.MelneTra.R;

public class ExpandClickListener implements View.OnClickListener {
    public final OverListAdapter adapter;
    public final OverListAdapter.OverViewHolder holder;

    @Override
    public void onClick(View v) {
        this.holder.rowView.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.flag_transparent));

        if (this.holder.ballGrid.getVisibility() == View.VISIBLE) {
            this.holder.dropIcon.setRotation(270.0F);
            this.holder.ballGrid.setVisibility(View.GONE);
            this.holder.rowView.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.flag_transparent));
        } else {
            // Refresh the previously expanded row before expanding this one
            int oldPosition = this.adapter.selectedPosition;
            // A negative selectedPosition is skipped because notifyItemChanged needs a real
            // adapter position.
            if (oldPosition >= 0) {
                this.adapter.notifyItemChanged(oldPosition);
            }

            // The scroll calls run while ballGrid is still hidden, so scrollTo uses rowLayout's
            // top from the collapsed layout.
            this.holder.scrollView.setFocusableInTouchMode(true);
            this.holder.scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            this.holder.scrollView.pageScroll(View.FOCUS_UP);
            this.holder.scrollView.fullScroll(View.FOCUS_UP);
            this.holder.scrollView.scrollTo(0, this.holder.rowLayout.getTop());
            this.holder.rowLayout.setFocusable(true);
            this.holder.ballGrid.setFocusable(false);
            // getAdapterPosition can return NO_POSITION (-1) during a layout pass, and the >= 0
            // check above then skips it on the next click.
            this.adapter.selectedPosition = this.holder.getAdapterPosition();
            this.holder.dropIcon.setRotation(90.0F);
            this.holder.ballGrid.setVisibility(View.VISIBLE);
            this.holder.rowLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.card_shadow));

        }
    }

    public ExpandClickListener(OverListAdapter adapter, OverListAdapter.OverViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
