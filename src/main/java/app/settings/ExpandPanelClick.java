/*
 * Reverses a collapse by showing the expanded layout and hiding the collapsed one. The fragment
 * argument is not stored.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the first panel and hides the second one when clicked.
 */
public class ExpandPanelClick implements View.OnClickListener {
    public final LinearLayout expand;
    public final LinearLayout collapsed;

    public ExpandPanelClick(SettingsFragment fragment, LinearLayout expand, LinearLayout collapsed) {
        this.expand = expand;
        this.collapsed = collapsed;
    }

    @Override public void onClick(View v) {
        // The expanded layout is shown before the collapsed one is hidden; both calls happen in
        // the same click.
        expand.setVisibility(View.VISIBLE);
        collapsed.setVisibility(View.GONE);
    }
}
