/*
 * Cancels host.settingsDialog on click, acting on whichever dialog the host holds at the moment of
 * the tap.
 */
package app.qualaria.fragment;

import android.view.View;

public class CancelOnClickTwo implements View.OnClickListener {
    public final HintDialogHost host;

    public CancelOnClickTwo(HintDialogHost hintDialogHost) {
        this.host = hintDialogHost;
    }

    @Override
    public void onClick(View view) {
        // A null settingsDialog at click time raises a NullPointerException here.
        this.host.settingsDialog.cancel();
    }
}
