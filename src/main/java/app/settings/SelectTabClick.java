package app.settings;

import android.view.View;
import android.widget.TextView;

import com.MelneTra.R;

/**
 * Marks the given tab label as selected: white text on the gradient background.
 */
public class SelectTabClick implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final TextView tv;

    public SelectTabClick(SettingsFragment fragment, TextView tv) {
        this.fragment = fragment;
        this.tv = tv;
    }

    /**
     * Only tv is restyled, whichever view was clicked, and no other label is reset;
     * fragment.context must be set.
     */
    @Override public void onClick(View v) {
        tv.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.context, R.color.white));
        tv.setBackgroundResource(R.drawable.grad_shape);
    }
}
