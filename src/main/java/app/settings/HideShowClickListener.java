/*
 * Swaps two image views on click. Each click sets the first view given to the constructor to GONE
 * and the second to VISIBLE; ShowHideClickListener does the reverse.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;

public class HideShowClickListener implements View.OnClickListener {
    public final ImageView hideTarget;
    public final ImageView showTarget;

    public HideShowClickListener(SettingsFragment settingsFragment, ImageView imageView, ImageView imageView2) {
        this.hideTarget = imageView;
        this.showTarget = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.hideTarget.setVisibility(View.GONE);
        this.showTarget.setVisibility(View.VISIBLE);
    }
}
