package app.qualaria.fragment;

import android.view.View;

/**
 * Same as SettingsCloseListener: any click cancels the host's dialog.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final HintDialogHost host;

    public DialogCloseListener(HintDialogHost hintDialogHost) {
        this.host = hintDialogHost;
    }

    @Override
    public void onClick(View view) {
        this.host.settingsDialog.cancel();
    }
}
