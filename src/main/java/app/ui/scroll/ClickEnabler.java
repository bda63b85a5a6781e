/*
 * Runnable that, when run, sets the view it was built with clickable; posting it to a queue delays
 * that change until the task runs.
 */
package app.ui.scroll;

import android.view.View;

public class ClickEnabler implements Runnable {
    public final View view;

    public ClickEnabler(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setClickable(true);
    }
}
