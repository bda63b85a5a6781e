/*
 * Whenever the attached view is clicked, shows panel1 and takes panel2 out of layout with GONE,
 * whatever view was clicked.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.LinearLayout;

public class ShowFirstPanelListener implements View.OnClickListener {
        public final LinearLayout panel1;  // 第一个面板
        public final LinearLayout panel2;  // 第二个面板

        /**
         * The host argument is unused. The panels are held by reference, so the click restyles the
         * caller's actual layouts.
         */
        public ShowFirstPanelListener(HintDialogHost hintDialogHost, LinearLayout linearLayout, LinearLayout linearLayout2) {
            this.panel1 = linearLayout;
            this.panel2 = linearLayout2;
        }

        @Override
        public void onClick(View view) {
            // 显示第一个面板
            this.panel1.setVisibility(View.VISIBLE);
            // 隐藏第二个面板
            this.panel2.setVisibility(View.GONE);
        }
    }
