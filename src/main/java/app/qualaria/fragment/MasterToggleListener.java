/*
 * Keeps the master switch, all eight notification preferences and two sets of eight icons in step
 * when the switch is clicked. onClick reads the switch state and writes the "switch" flag through
 * ViewUtils.putBooleanPref. It then sets toss, match start, innings break, innings start,
 * milestones, score session, wickets and match results to that same value through
 * NotificationPrefs. Last, it shows one icon set and hides the other. The per-category listeners
 * in this package each change one preference and one icon pair, and check or uncheck this same
 * switch with setChecked.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.ui.scroll.NotificationPrefs;
import app.ui.view.ViewUtils;

public class MasterToggleListener implements View.OnClickListener
{
    /**
     * Read once per click; its checked state picks which of the two branches in onClick runs.
     */
    public final Switch masterSwitch;
    public final HintDialogHost parent;
    /**
     * Shown when the switch is on and hidden when it is off.
     */
    public final ImageView iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight;
    /**
     * The opposite set: hidden when the switch is on and shown when it is off, so after any click
     * each set is wholly visible or wholly invisible.
     */
    public final ImageView altIconOne, altIconTwo, altIconThree, altIconFour, altIconFive, altIconSix, altIconSeven, altIconEight;

    @Override
    public void onClick(View v)
    {
        // For a Switch, isChecked() inside an OnClickListener already returns the new position,
        // because the button toggles itself before the click listener runs, so true means alerts
        // were just turned on.
        if (masterSwitch.isChecked())
        {
            // "Cricket247" and 0 are passed as given; the "switch" flag is written before the
            // eight category preferences, in the same order the off branch uses.
            ViewUtils.putBooleanPref(this.parent.context, "Cricket247", 0, "switch", true);
            NotificationPrefs.setTossEnabled(this.parent.context, true);
            NotificationPrefs.setMatchStartEnabled(this.parent.context, true);
            NotificationPrefs.setInningsBreakEnabled(this.parent.context, true);
            NotificationPrefs.setInningsStartEnabled(this.parent.context, true);
            NotificationPrefs.setMilestonesEnabled(this.parent.context, true);
            NotificationPrefs.setScoreSessionEnabled(this.parent.context, true);
            NotificationPrefs.setWicketsEnabled(this.parent.context, true);
            NotificationPrefs.setMatchResultsEnabled(this.parent.context, true);

            // The per-category Off listeners test icon visibility to decide whether to uncheck the
            // switch, so the visibility set here is state they read later, not just display.
            this.iconOne.setVisibility(View.VISIBLE);
            this.iconTwo.setVisibility(View.VISIBLE);
            this.iconThree.setVisibility(View.VISIBLE);
            this.iconFour.setVisibility(View.VISIBLE);
            this.iconFive.setVisibility(View.VISIBLE);
            this.iconSix.setVisibility(View.VISIBLE);
            this.iconSeven.setVisibility(View.VISIBLE);
            this.iconEight.setVisibility(View.VISIBLE);
            this.altIconOne.setVisibility(View.INVISIBLE);
            this.altIconTwo.setVisibility(View.INVISIBLE);
            this.altIconThree.setVisibility(View.INVISIBLE);
            this.altIconFour.setVisibility(View.INVISIBLE);
            this.altIconFive.setVisibility(View.INVISIBLE);
            this.altIconSix.setVisibility(View.INVISIBLE);
            this.altIconSeven.setVisibility(View.INVISIBLE);
            this.altIconEight.setVisibility(View.INVISIBLE);
            // Returning here keeps the on branch from falling through into the false writes below.
            return;
        }
        // Off branch: the same nine writes with false, in the same order.
        ViewUtils.putBooleanPref(this.parent.context, "Cricket247", 0, "switch", false);
        NotificationPrefs.setTossEnabled(this.parent.context, false);
        NotificationPrefs.setMatchStartEnabled(this.parent.context, false);
        NotificationPrefs.setInningsBreakEnabled(this.parent.context, false);
        NotificationPrefs.setInningsStartEnabled(this.parent.context, false);
        NotificationPrefs.setMilestonesEnabled(this.parent.context, false);
        NotificationPrefs.setScoreSessionEnabled(this.parent.context, false);
        NotificationPrefs.setWicketsEnabled(this.parent.context, false);
        NotificationPrefs.setMatchResultsEnabled(this.parent.context, false);

        // Hiding all primary icons and showing all alternates leaves no category looking on,
        // matching the preferences just stored as false.
        this.iconOne.setVisibility(View.INVISIBLE);
        this.iconTwo.setVisibility(View.INVISIBLE);
        this.iconThree.setVisibility(View.INVISIBLE);
        this.iconFour.setVisibility(View.INVISIBLE);
        this.iconFive.setVisibility(View.INVISIBLE);
        this.iconSix.setVisibility(View.INVISIBLE);
        this.iconSeven.setVisibility(View.INVISIBLE);
        this.iconEight.setVisibility(View.INVISIBLE);
        this.altIconOne.setVisibility(View.VISIBLE);
        this.altIconTwo.setVisibility(View.VISIBLE);
        this.altIconThree.setVisibility(View.VISIBLE);
        this.altIconFour.setVisibility(View.VISIBLE);
        this.altIconFive.setVisibility(View.VISIBLE);
        this.altIconSix.setVisibility(View.VISIBLE);
        this.altIconSeven.setVisibility(View.VISIBLE);
        this.altIconEight.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the host, the switch and sixteen icons in a fixed order, eight primary then eight
     * alternates; swapping the two groups would invert what every click shows.
     */
    public MasterToggleListener(HintDialogHost parent, Switch masterSwitch, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView altIconOne, ImageView altIconTwo, ImageView altIconThree, ImageView altIconFour, ImageView altIconFive, ImageView altIconSix, ImageView altIconSeven, ImageView altIconEight)
    {
        this.parent = parent;
        this.masterSwitch = masterSwitch;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.altIconOne = altIconOne;
        this.altIconTwo = altIconTwo;
        this.altIconThree = altIconThree;
        this.altIconFour = altIconFour;
        this.altIconFive = altIconFive;
        this.altIconSix = altIconSix;
        this.altIconSeven = altIconSeven;
        this.altIconEight = altIconEight;
    }
}
