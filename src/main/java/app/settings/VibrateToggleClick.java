package app.settings;

import android.view.View;
import android.widget.Switch;

/**
 * Stores the "vibrate" preference from the clicked switch and mirrors it on a second switch.
 */
public class VibrateToggleClick implements View.OnClickListener {
    public final SettingsFragment settings;
    public final Switch vibrate;

    /**
     * s is the second switch that follows the clicked one.
     */
    public VibrateToggleClick(SettingsFragment fragment, Switch s) {
        this.settings = fragment;
        this.vibrate = s;
    }

    /**
     * The clicked view must be a Switch, and both the stored "vibrate" flag and the mirror switch
     * take its checked state.
     */
    @Override public void onClick(View v) {
        if (((Switch) v).isChecked()) {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "vibrate", true);
            vibrate.setChecked(true);
        } else {
            app.ui.view.ViewUtils.putBooleanPref(settings.context, "Cricket247", android.content.Context.MODE_PRIVATE, "vibrate", false);
            vibrate.setChecked(false);
        }
    }
}
