/*
 * Highlights tab1 on click, with white text over grad_shape, and gives the other four gnt_black
 * text over grad_shape2. The clicked view is ignored, so the argument order chosen by the caller
 * determines which tab appears selected.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

public class TabTwoSelector implements View.OnClickListener {
        /**
         * Read only for its context, which resolves the text colours on each click.
         */
        public final HintDialogHost host;

        public final TextView tab1;

        public final TextView tab2;

        public final TextView tab3;

        public final TextView tab4;

        public final TextView tab5;

        public TabTwoSelector(HintDialogHost hintDialogHost, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
            // The five views are kept by reference, so the click changes the caller's widgets
            // directly.
            this.host = hintDialogHost;
            this.tab1 = textView;
            this.tab2 = textView2;
            this.tab3 = textView3;
            this.tab4 = textView4;
            this.tab5 = textView5;
        }

        @Override
        public void onClick(View view) {
            // host.context is read at click time and must be available by then.
            this.tab1.setTextColor(ContextCompat.getColor(this.host.context, R.color.white));
            this.tab1.setBackgroundResource(R.drawable.grad_shape);
            this.tab2.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
            this.tab2.setBackgroundResource(R.drawable.grad_shape2);
            this.tab3.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
            this.tab3.setBackgroundResource(R.drawable.grad_shape2);
            this.tab4.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
            this.tab4.setBackgroundResource(R.drawable.grad_shape2);
            this.tab5.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
            this.tab5.setBackgroundResource(R.drawable.grad_shape2);
        }
    }
