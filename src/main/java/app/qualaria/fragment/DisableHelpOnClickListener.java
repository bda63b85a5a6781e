/*
 * Turns the match-results notification off when tapped: firstView is hidden, secondView shown, and
 * false is stored through NotificationPrefs with the owner's context. The switch is left to the
 * visibility check, so one tap can store the setting as off while toggleSwitch stays checked.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.ui.scroll.NotificationPrefs;

/**
 * Reverses EnableHelpOnClickListener by hiding firstView and showing secondView, and turns the stored
 * match-results setting off. The switch is turned off only when views two through nine are
 * all visible.
 */
public class DisableHelpOnClickListener implements View.OnClickListener {

    public final HintDialogHost owner;
    /**
     * firstView is only hidden, secondView is both shown and read, and the remaining seven views
     * are only read in the visibility check.
     */
    public final ImageView firstView;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final ImageView fourthView;
    public final ImageView fifthView;
    public final ImageView sixthView;
    public final ImageView seventhView;
    public final ImageView eighthView ;
    public final ImageView ninethView;
    public final Switch toggleSwitch;

    public DisableHelpOnClickListener(HintDialogHost owner,
                               ImageView firstView,
                               ImageView secondView,
                               ImageView thirdView,
                               ImageView fourthView,
                               ImageView fifthView,
                               ImageView sixthView,
                               ImageView seventhView,
                               ImageView eighthView,
                               ImageView ninethView,
                               Switch toggleSwitch) {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView ;
        this.ninethView = ninethView;
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * A repeated tap makes the same visibility changes and stores false again, so clicking twice
     * gives the same result as clicking once.
     */
    @Override
    public void onClick(View v) {
        // These two calls run before the check, so secondView is already visible there and whether
        // the switch clears depends on thirdView through ninethView.
        this.firstView.setVisibility(View.INVISIBLE);
        this.secondView.setVisibility(View.VISIBLE);

        // Written on every tap, whether or not the switch ends up cleared below.
        NotificationPrefs.setMatchResultsEnabled(this.owner.context, false);

        // If any one of secondView to ninethView is not visible, the switch stays checked.
        if (this.secondView.getVisibility() == View.VISIBLE && this.thirdView.getVisibility() == View.VISIBLE && this.fourthView.getVisibility() == View.VISIBLE
                && this.fifthView .getVisibility() == View.VISIBLE && this.sixthView.getVisibility() == View.VISIBLE && this.seventhView.getVisibility() == View.VISIBLE
                && this.eighthView .getVisibility() == View.VISIBLE && this.ninethView.getVisibility() == View.VISIBLE) {
            // Finally, turn off the toggle button
            this.toggleSwitch.setChecked(false);
        }
    }
}
