package app.settings;

import android.view.View;
import android.widget.Switch;

/**
 * Stores the "sound" preference from the clicked switch and sets the given switch to match.
 */
public class SoundToggleClick implements View.OnClickListener {
    public final SettingsFragment settings;
    public final Switch soundSwitch;

    /**
     * soundSwitch follows the clicked switch; SettingsFragment passes the clicked switch itself.
     */
    public SoundToggleClick(SettingsFragment fragment, Switch soundSwitch) {
        this.settings = fragment;
        this.soundSwitch = soundSwitch;
    }

    /**
     * The clicked view must be a Switch, and both the stored "sound" flag and soundSwitch take its
     * checked state.
     */
    @Override public void onClick(View v) {
        if (((Switch) v).isChecked()) {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "sound", true);
            soundSwitch.setChecked(true);
        } else {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "sound", false);
            soundSwitch.setChecked(false);
        }
    }
}
