/*
 * Click handler for one row of RecentHintsAdapter: it collapses the row's grid when the grid is
 * open, or opens it and scrolls to it. It shares the adapter's expandedPosition with
 * onBindViewHolder: opening asks the adapter to rebind the previously expanded row, then records
 * this row's position.
 */
package app.bowling;

import android.view.View;
import android.view.ViewGroup;

import com.MelneTra.R;

public class ExpandToggleListener implements View.OnClickListener {
    public final RecentHintsAdapter adapter;
    public final RecentHintsAdapter.HintViewHolder holder;

    public ExpandToggleListener(RecentHintsAdapter adapter, RecentHintsAdapter.HintViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.rowLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.flag_transparent));
        // A visible grid means this click collapses.
        if (this.holder.gridView.getVisibility() == View.VISIBLE) {
            this.holder.icon.setRotation(270.0f);
            this.holder.gridView.setVisibility(View.GONE);
            this.holder.rowLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.flag_transparent));
            return;
        }
        if (this.adapter.expandedPosition >= 0) {
            // The rebind runs on a later layout pass, after expandedPosition is set below, so the
            // old row binds collapsed.
            this.adapter.notifyItemChanged(this.adapter.expandedPosition);
        }
        this.holder.scrollView.setFocusableInTouchMode(true);
        this.holder.scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        this.holder.scrollView.pageScroll(View.FOCUS_UP);
        this.holder.scrollView.fullScroll(View.FOCUS_UP);
        // Jumps the scroll view to its top and then to the top of the expanded container.
        this.holder.scrollView.scrollTo(0, this.holder.expandContainer.getTop());
        this.holder.expandContainer.setFocusable(true);
        this.holder.gridView.setFocusable(false);
        this.adapter.expandedPosition = this.holder.getAdapterPosition();
        this.holder.icon.setRotation(90.0f);
        this.holder.gridView.setVisibility(View.VISIBLE);
        this.holder.expandContainer.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.card_shadow));
    }
}
