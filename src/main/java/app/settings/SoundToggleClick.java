package app.settings;

import android.view.View;
import android.widget.Switch;

/**
 * Stores the "sound" preference from the clicked switch and mirrors it on a second switch.
 */
public class SoundToggleClick implements View.OnClickListener {
    public final SettingsFragment settings;
    public final Switch sound;

    /**
     * s is the second switch that follows the clicked one.
     */
    public SoundToggleClick(SettingsFragment fragment, Switch s) {
        this.settings = fragment;
        this.sound = s;
    }

    /**
     * The clicked view must be a Switch, and both the stored "sound" flag and the mirror switch
     * take its checked state.
     */
    @Override public void onClick(View v) {
        if (((Switch) v).isChecked()) {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "sound", true);
            sound.setChecked(true);
        } else {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "sound", false);
            sound.setChecked(false);
        }
    }
}
