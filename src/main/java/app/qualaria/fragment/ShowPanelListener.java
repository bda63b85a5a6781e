/*
 * Makes a single panel visible on click. Nothing in this listener ever hides it again.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.LinearLayout;

public class ShowPanelListener implements View.OnClickListener {

        public final LinearLayout panel;

        /**
         * Only the panel reference is kept; the host is dropped.
         */
        public ShowPanelListener(HintDialogHost hintDialogHost, LinearLayout linearLayout) {
            this.panel = linearLayout;
        }

        @Override
        public void onClick(View view) {
            // 将 panel 显示出来
            this.panel.setVisibility(View.VISIBLE);
        }
    }
