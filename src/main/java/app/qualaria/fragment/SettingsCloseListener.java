package app.qualaria.fragment;

import android.view.View;

/**
 * Cancels the host's dialog on any click; the clicked view is ignored.
 */
public class SettingsCloseListener implements View.OnClickListener {
    public final LiveLineFragment host;

    public SettingsCloseListener(LiveLineFragment liveLineFragment) {
        this.host = liveLineFragment;
    }

    @Override
    public void onClick(View view) {
        this.host.settingsDialog.cancel();
    }
}
