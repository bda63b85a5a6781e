/*
 * Reacts to the master switch by saving its state, changing the push-topic subscription and
 * restyling the sound and vibration rows. Both branches read the saved sound and vibrate state
 * through NotificationPrefs and copy it into the live and disabled switches alike, so whichever
 * pair is visible shows the stored value. The handler keeps no state of its own beyond the
 * fragment and views given to the constructor. It reads settings.context on every click, so the
 * fragment must have a context whenever the switch can be clicked.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.scroll.NotificationPrefs;

import com.MelneTra.R;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Master notification switch: stores the "allnoti" flag, passes the "Cricket247"
 * topic to FirebaseMessaging and swaps the sound and vibrate switches with their disabled copies.
 */
public class AllNotificationsSwitchClick implements View.OnClickListener {
    /**
     * Supplies the context used for the preferences file, the color lookups and NotificationPrefs.
     */
    public final SettingsFragment settings;
    /**
     * Each live switch and its disabled copy are shown one at a time and are always given the same
     * checked state.
     */
    public final Switch allSwitch, disabledSoundSwitch, disabledVibrateSwitch, soundSwitch, vibrateSwitch;
    public final TextView soundText, vibrationText;

    /**
     * Several parameters share a type, so swapping arguments still compiles but wires the wrong
     * views. Pass sound before vibration and the disabled pair before the live pair.
     */
    public AllNotificationsSwitchClick(SettingsFragment settings,
            Switch allSwitch, TextView soundText, TextView vibrationText,
            Switch disabledSoundSwitch, Switch disabledVibrateSwitch,
            Switch soundSwitch, Switch vibrateSwitch) {
        this.settings = settings;
        this.allSwitch = allSwitch;
        this.soundText = soundText;
        this.vibrationText = vibrationText;
        this.disabledSoundSwitch = disabledSoundSwitch;
        this.disabledVibrateSwitch = disabledVibrateSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
    }

    @Override public void onClick(View v) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        // The clicked view must be a Switch. Its checked state after the click picks the branch,
        // so the branch follows the new state.
        if (((Switch) v).isChecked()) {
            // The preferences file and the topic use the same name. apply() writes to disk
            // asynchronously, so the flag may be saved after the subscribe call has started.
            prefs = settings.context.getSharedPreferences("Cricket247", android.content.Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.putBoolean("allnoti", true);
            editor.apply();
            // Enabling passes the topic to subscribeToTopic, and disabling passes it to unsubscribeFromTopic instead.
            FirebaseMessaging.getInstance()
                    .topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.subscribeToTopic("Cricket247", task));
            // This keeps allSwitch in step with the branch; when allSwitch is the clicked view it
            // already has this state.
            allSwitch.setChecked(true);
            soundText.setTextColor(ContextCompat.getColor(settings.context, R.color.gnt_black));
            vibrationText.setTextColor(ContextCompat.getColor(settings.context, R.color.gnt_black));
            // When notifications are on, the sound and vibrate switches are shown and their disabled
            // copies hidden; the off branch reverses this.
            disabledSoundSwitch.setVisibility(View.GONE);
            disabledVibrateSwitch.setVisibility(View.GONE);
            soundSwitch.setVisibility(View.VISIBLE);
            vibrateSwitch.setVisibility(View.VISIBLE);
            // The saved preference decides both copies, not their previous on-screen state.
            if (NotificationPrefs.isSoundOn(settings.context)) {
                soundSwitch.setChecked(true);
                disabledSoundSwitch.setChecked(true);
            } else {
                soundSwitch.setChecked(false);
                disabledSoundSwitch.setChecked(false);
            }
            if (NotificationPrefs.isVibrateOn(settings.context)) {
                vibrateSwitch.setChecked(true);
                disabledVibrateSwitch.setChecked(true);
            } else {
                vibrateSwitch.setChecked(false);
                disabledVibrateSwitch.setChecked(false);
            }
            // Returning here keeps the off branch below from running.
            return;
        }
        // The off branch repeats the same steps with false and an unsubscribe.
        prefs = settings.context.getSharedPreferences("Cricket247", android.content.Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean("allnoti", false);
        editor.apply();
        // The unsubscribe runs as a continuation of topicsSubscriberTask, so it happens only if
        // that task succeeds.
        FirebaseMessaging.getInstance()
                .topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.unsubscribeFromTopic("Cricket247", task));
        allSwitch.setChecked(false);
        // Gray text marks the sound and vibration rows as off; the on branch uses black.
        soundText.setTextColor(ContextCompat.getColor(settings.context, R.color.gray));
        vibrationText.setTextColor(ContextCompat.getColor(settings.context, R.color.gray));
        // The disabled copies take the place of the live switches while notifications are off.
        disabledSoundSwitch.setVisibility(View.VISIBLE);
        disabledVibrateSwitch.setVisibility(View.VISIBLE);
        soundSwitch.setVisibility(View.GONE);
        vibrateSwitch.setVisibility(View.GONE);
        // The disabled copies still show the saved sound and vibrate values, so turning the master
        // switch back on shows the same settings.
        if (NotificationPrefs.isSoundOn(settings.context)) {
            soundSwitch.setChecked(true);
            disabledSoundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
            disabledSoundSwitch.setChecked(false);
        }
        if (NotificationPrefs.isVibrateOn(settings.context)) {
            vibrateSwitch.setChecked(true);
            disabledVibrateSwitch.setChecked(true);
        } else {
            vibrateSwitch.setChecked(false);
            disabledVibrateSwitch.setChecked(false);
        }
    }
}
