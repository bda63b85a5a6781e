/*
 * Cancels the host's settingsDialog when the attached view is clicked. The clicked view itself
 * plays no part.
 */
package app.qualaria.fragment;

import android.view.View;

public class CancelOnClickOne implements View.OnClickListener {
    public final HintDialogHost host;

    public CancelOnClickOne(HintDialogHost hintDialogHost) {
        this.host = hintDialogHost;
    }

    @Override
    public void onClick(View view) {
        // The field is read at click time, so a null settingsDialog then throws a
        // NullPointerException.
        this.host.settingsDialog.cancel();
    }
}
