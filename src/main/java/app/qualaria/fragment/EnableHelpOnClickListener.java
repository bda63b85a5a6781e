/*
 * Turns the match-results notification on when tapped: shownView is shown, hiddenView hidden,
 * toggleSwitch checked, and true is stored through NotificationPrefs with the owner's context.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.ui.scroll.NotificationPrefs;

public class EnableHelpOnClickListener implements View.OnClickListener {

    public final HintDialogHost owner;

    public final ImageView shownView;
    public final ImageView hiddenView;
    public final Switch toggleSwitch;

    public EnableHelpOnClickListener(HintDialogHost owner, ImageView shownView, ImageView hiddenView, Switch toggleSwitch) {
        this.owner = owner;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    public void onClick(View v) {
        shownView.setVisibility(View.VISIBLE);
        hiddenView.setVisibility(View.INVISIBLE);
        // Checked unconditionally, unlike DisableHelpOnClickListener, which clears the switch only
        // after its visibility check.
        toggleSwitch.setChecked(true);

        // Turn on match results
        NotificationPrefs.setMatchResultsEnabled(this.owner.context, true);
    }
}
