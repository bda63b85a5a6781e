/*
 * Reverses HideShowClickListener. On each click the first image view passed in becomes VISIBLE and
 * the second GONE, so the two listeners together flip a pair of icons back and forth.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;

public class ShowHideClickListener implements View.OnClickListener {
    public final ImageView showTarget;
    public final ImageView hideTarget;

    public ShowHideClickListener(SettingsFragment settingsFragment, ImageView imageView, ImageView imageView2) {
        this.showTarget = imageView;
        this.hideTarget = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.showTarget.setVisibility(View.VISIBLE);
        this.hideTarget.setVisibility(View.GONE);
    }
}
