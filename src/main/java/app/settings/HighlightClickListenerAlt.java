/*
 * Applies the same selected look as HighlightClickListener, white text on the grad_shape
 * background, to the label passed in. It reads the fragment's context field at click time, and
 * onCreateView assigns that field when it builds the screen.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

public class HighlightClickListenerAlt implements View.OnClickListener {
    public final TextView textView;
    public final SettingsFragment settingsFragment;

    public HighlightClickListenerAlt(SettingsFragment settingsFragment, TextView textView) {
        this.settingsFragment = settingsFragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        this.textView.setTextColor(ContextCompat.getColor(this.settingsFragment.context, R.color.white));
        this.textView.setBackgroundResource(R.drawable.grad_shape);
    }
}
