/*
 * Closes the fragment's speechDialog on click; the dialog is read at click time, so it must be
 * assigned before any click.
 */
package app.settings;

import android.view.View;

/**
 * Cancels the settings fragment's dialog when clicked.
 */
public class CancelDialogClick implements View.OnClickListener {
    public final SettingsFragment settings;

    public CancelDialogClick(SettingsFragment fragment) {
        this.settings = fragment;
    }

    @Override public void onClick(View v) {
        settings.speechDialog.cancel();
    }
}
