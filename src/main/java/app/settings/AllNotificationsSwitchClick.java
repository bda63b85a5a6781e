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
 * topic to FirebaseMessaging and swaps which pair of switches is shown.
 */
public class AllNotificationsSwitchClick implements View.OnClickListener {
    public final SettingsFragment settings;
    public final Switch allSwitch, matchSwitch, inningsSwitch, matchAlertSwitch, inningsAlertSwitch;
    public final TextView titleText, subtitleText;

    public AllNotificationsSwitchClick(SettingsFragment settings,
            Switch allSwitch, TextView titleText, TextView subtitleText,
            Switch matchSwitch, Switch inningsSwitch,
            Switch matchAlertSwitch, Switch inningsAlertSwitch) {
        this.settings = settings;
        this.allSwitch = allSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.matchSwitch = matchSwitch;
        this.inningsSwitch = inningsSwitch;
        this.matchAlertSwitch = matchAlertSwitch;
        this.inningsAlertSwitch = inningsAlertSwitch;
    }

    /**
     * The clicked view must be a Switch, and its new checked state chooses the branch.
     */
    @Override public void onClick(View v) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        if (((Switch) v).isChecked()) {
            // The sound and vibrate handlers write to this same "Cricket247" preference file.
            prefs = settings.context.getSharedPreferences("Cricket247", android.content.Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.putBoolean("allnoti", true);
            editor.apply();
            // Enabling passes the topic to subscribeToTopic, and disabling passes it to unsubscribeFromTopic instead.
            FirebaseMessaging.getInstance()
                    .topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.subscribeToTopic("Cricket247", task));
            allSwitch.setChecked(true);
            titleText.setTextColor(ContextCompat.getColor(settings.context, R.color.gnt_black));
            subtitleText.setTextColor(ContextCompat.getColor(settings.context, R.color.gnt_black));
            // When notifications are on, the alert pair is shown and the plain pair is hidden; the
            // off branch reverses this.
            matchSwitch.setVisibility(View.GONE);
            inningsSwitch.setVisibility(View.GONE);
            matchAlertSwitch.setVisibility(View.VISIBLE);
            inningsAlertSwitch.setVisibility(View.VISIBLE);
            // Both branches set both pairs from the stored sound and vibrate flags, so the hidden
            // pair matches the shown one.
            if (NotificationPrefs.isSoundOn(settings.context)) {
                matchAlertSwitch.setChecked(true);
                matchSwitch.setChecked(true);
            } else {
                matchAlertSwitch.setChecked(false);
                matchSwitch.setChecked(false);
            }
            if (NotificationPrefs.isVibrateOn(settings.context)) {
                inningsAlertSwitch.setChecked(true);
                inningsSwitch.setChecked(true);
            } else {
                inningsAlertSwitch.setChecked(false);
                inningsSwitch.setChecked(false);
            }
            // Returning here means the off path below runs only when the switch is unchecked.
            return;
        }
        prefs = settings.context.getSharedPreferences("Cricket247", android.content.Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean("allnoti", false);
        editor.apply();
        FirebaseMessaging.getInstance()
                .topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.unsubscribeFromTopic("Cricket247", task));
        allSwitch.setChecked(false);
        // Gray text marks the master section as off; the on branch uses black.
        titleText.setTextColor(ContextCompat.getColor(settings.context, R.color.gray));
        subtitleText.setTextColor(ContextCompat.getColor(settings.context, R.color.gray));
        matchSwitch.setVisibility(View.VISIBLE);
        inningsSwitch.setVisibility(View.VISIBLE);
        matchAlertSwitch.setVisibility(View.GONE);
        inningsAlertSwitch.setVisibility(View.GONE);
        if (NotificationPrefs.isSoundOn(settings.context)) {
            matchAlertSwitch.setChecked(true);
            matchSwitch.setChecked(true);
        } else {
            matchAlertSwitch.setChecked(false);
            matchSwitch.setChecked(false);
        }
        if (NotificationPrefs.isVibrateOn(settings.context)) {
            inningsAlertSwitch.setChecked(true);
            inningsSwitch.setChecked(true);
        } else {
            inningsAlertSwitch.setChecked(false);
            inningsSwitch.setChecked(false);
        }
    }
}
