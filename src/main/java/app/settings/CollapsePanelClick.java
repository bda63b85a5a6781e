/*
 * Switches a section from its expanded layout to its collapsed one. The fragment argument is
 * accepted but not stored.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;

/** Hides the first panel and shows the second one when clicked. */
public class CollapsePanelClick implements View.OnClickListener {
    public final LinearLayout expand;
    public final LinearLayout collapsed;

    public CollapsePanelClick(SettingsFragment fragment, LinearLayout expand, LinearLayout collapsed) {
        this.expand = expand;
        this.collapsed = collapsed;
    }

    @Override public void onClick(View v) {
        // GONE, unlike INVISIBLE, frees the expanded layout's space so the collapsed layout can
        // take it.
        expand.setVisibility(View.GONE);
        collapsed.setVisibility(View.VISIBLE);
    }
}
