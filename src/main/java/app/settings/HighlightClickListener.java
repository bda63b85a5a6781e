/*
 * Marks a label as selected on click with white text and the grad_shape background. The color is
 * resolved through the fragment's context field, which onCreateView sets, so clicks must come
 * after it has run.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

public class HighlightClickListener implements View.OnClickListener {
    public final TextView textView;
    public final SettingsFragment settingsFragment;

    public HighlightClickListener(SettingsFragment settingsFragment, TextView textView) {
        this.settingsFragment = settingsFragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        this.textView.setTextColor(ContextCompat.getColor(this.settingsFragment.context, R.color.white));
        this.textView.setBackgroundResource(R.drawable.grad_shape);
    }
}
