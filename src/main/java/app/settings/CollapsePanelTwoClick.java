/*
 * Collapses a section: the expanded layout is hidden and the collapsed one shown. Only the two
 * layouts are kept; the fragment argument is unused.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;

/** Hides the first panel and shows the second one when clicked. */
public class CollapsePanelTwoClick implements View.OnClickListener {
    public final LinearLayout expand;
    public final LinearLayout collapsed;

    public CollapsePanelTwoClick(SettingsFragment fragment, LinearLayout expand, LinearLayout collapsed) {
        this.expand = expand;
        this.collapsed = collapsed;
    }

    @Override public void onClick(View v) {
        // Hiding with GONE removes the expanded layout from the layout pass, so the collapsed one
        // takes its place.
        expand.setVisibility(View.GONE);
        collapsed.setVisibility(View.VISIBLE);
    }
}
