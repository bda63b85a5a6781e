/*
 * Turns toss alerts on from a click: onIcon is shown, offIcon hidden, the master switch checked,
 * and the toss preference stored as true through NotificationPrefs.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.ui.scroll.NotificationPrefs;

public class TossOnListener implements View.OnClickListener {

    public final ImageView onIcon;
    public final ImageView offIcon;
    public final Switch toggle;
    public final HintDialogHost parent;

    public TossOnListener(HintDialogHost parent,ImageView onIcon,ImageView offIcon,Switch toggle) {
        this.parent = parent;
        this.onIcon = onIcon;
        this.offIcon = offIcon;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        onIcon.setVisibility(View.VISIBLE);
        offIcon.setVisibility(View.INVISIBLE);
        // setChecked fires no OnClickListener, so MasterToggleListener does not run and the other
        // seven preferences keep their values.
        toggle.setChecked(true);
        NotificationPrefs.setTossEnabled(parent.context, true);
    }
}
