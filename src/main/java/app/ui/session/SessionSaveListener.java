/*
 * Handles a click by storing MainActivity's formattedTime under "Time" in the private "Session"
 * preferences, then clearing appUpdateFlag and dismissing updateDialog.
 */
package app.ui.session;

import android.content.Context;
import android.view.View;

import com.MelneTra.ui.activity.MainActivity;

public class SessionSaveListener implements View.OnClickListener {
    public final MainActivity activity;

    public SessionSaveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Save to preferences
        activity.sessionPrefs = activity.getSharedPreferences("Session", Context.MODE_PRIVATE);
        activity.prefsEditor = activity.sessionPrefs.edit();
        activity.prefsEditor.putString("Time", activity.formattedTime);
        // commit writes synchronously; the apply that follows writes the same editor again in the
        // background.
        activity.prefsEditor.commit();
        activity.prefsEditor.apply();

        activity.appUpdateFlag = false;
        activity.updateDialog.dismiss();
    }
}
