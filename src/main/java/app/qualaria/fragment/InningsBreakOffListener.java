package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.ui.scroll.NotificationPrefs;

/**
 * Turns innings-break alerts off. The icons flip and the innings-break preference turns false;
 * the master switch turns off only under the condition below.
 */
public class InningsBreakOffListener implements View.OnClickListener {

    public final ImageView onIcon;
    public final ImageView offIcon;
    public final Switch toggle;
    public final HintDialogHost parent;
    public final ImageView iconC, iconD, iconE, iconF, iconG, iconH, iconI;

    public InningsBreakOffListener(HintDialogHost parent,ImageView onIcon,ImageView offIcon, ImageView iconC, ImageView iconD, ImageView iconE, ImageView iconF, ImageView iconG, ImageView iconH, ImageView iconI,Switch toggle) {
        this.parent = parent;
        this.onIcon = onIcon;
        this.offIcon = offIcon;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconG = iconG;
        this.iconH = iconH;
        this.iconI = iconI;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        onIcon.setVisibility(View.INVISIBLE);
        offIcon.setVisibility(View.VISIBLE);
        NotificationPrefs.setInningsBreakEnabled(parent.context, false);
        // offIcon and all seven of iconC to iconI must be visible. Only then is the switch
        // unchecked.
        if(  offIcon.getVisibility()       == View.VISIBLE
                && iconC.getVisibility()   == View.VISIBLE
                && iconD.getVisibility()   == View.VISIBLE
                && iconE.getVisibility()   == View.VISIBLE
                && iconF.getVisibility()   == View.VISIBLE
                && iconG.getVisibility()   == View.VISIBLE
                && iconH.getVisibility()   == View.VISIBLE
                && iconI.getVisibility()   == View.VISIBLE) {
            toggle.setChecked(false);
        }
    }
}
