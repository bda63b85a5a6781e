package app.settings;

import android.view.View;
import android.widget.Switch;

/**
 * Stores the "vibrate" preference from the clicked switch and sets the given switch to match.
 */
public class VibrateToggleClick implements View.OnClickListener {
    public final SettingsFragment settings;
    public final Switch vibrateSwitch;

    /**
     * vibrateSwitch follows the clicked switch; SettingsFragment passes the clicked switch itself.
     */
    public VibrateToggleClick(SettingsFragment fragment, Switch vibrateSwitch) {
        this.settings = fragment;
        this.vibrateSwitch = vibrateSwitch;
    }

    /**
     * The clicked view must be a Switch, and both the stored "vibrate" flag and vibrateSwitch take
     * its checked state.
     */
    @Override public void onClick(View v) {
        if (((Switch) v).isChecked()) {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "vibrate", true);
            vibrateSwitch.setChecked(true);
        } else {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "vibrate", false);
            vibrateSwitch.setChecked(false);
        }
    }
}
