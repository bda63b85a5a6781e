/*
 * Closes the owning SettingsFragment's notification dialog when the attached view is clicked.
 */
package app.settings;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public CancelClickListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.notificationDialog.cancel();
    }
}
