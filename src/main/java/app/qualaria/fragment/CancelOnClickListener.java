/*
 * Cancels the owner's timer on each click; owner.timer must already be set, or the click throws.
 */
package app.qualaria.fragment;

import android.view.View;

public class CancelOnClickListener implements View.OnClickListener {

    public final HintDialogHost owner;

    public CancelOnClickListener(HintDialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.timer.cancel();
    }
}
