package app.qualaria.fragment;

import android.view.View;

/**
 * Same as SettingsCloseListener: any click cancels the host's dialog.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final LiveLineFragment host;

    public DialogCloseListener(LiveLineFragment liveLineFragment) {
        this.host = liveLineFragment;
    }

    @Override
    public void onClick(View view) {
        this.host.settingsDialog.cancel();
    }
}
