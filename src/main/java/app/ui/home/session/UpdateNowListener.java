/*
 * Closes updateDialog before anything else, then replays a successful result for request code 11
 * with a null data Intent, so the store page opens through the activity's own result handling.
 */
package app.ui.home.session;

import android.app.Activity;
import android.view.View;

import com.MelneTra.ui.activity.MainActivity;

/**
 * "Update now" in the update dialog: dismisses the dialog and opens the app's store page, through
 * the request code 11 path of MainActivity.onActivityResult.
 */
public class UpdateNowListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        activity.onActivityResult(11, Activity.RESULT_OK, null);
    }
}
