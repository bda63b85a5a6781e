/*
 * Shows a list of text lines in a RecyclerView, one speech_item row per string, each row with its
 * own divider view.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.MelneTra.R;

import java.util.ArrayList;

public class SpeechListAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor with the caller's list, so the caller's later edits appear after
     * a notify call.
     */
    public ArrayList<String> items = new ArrayList<>();

    public class SpeechViewHolder extends RecyclerView.ViewHolder {
        public View dividerView;
        public TextView speechText;

        public SpeechViewHolder(View itemView) {
            super(itemView);
            this.dividerView = itemView.findViewById(R.id.view);
            this.speechText = (TextView) itemView.findViewById(R.id.tvSpeech);
        }
    }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpeechViewHolder viewHolder = (SpeechViewHolder) holder;
        viewHolder.speechText.setText(this.items.get(position));
        // Only the second row (position 1) hides its divider. The else branch is needed to show
        // the divider again on a recycled row.
        if (position == 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 3, 6 and so on get type 0, and the rest get type 1. Both types inflate the
        // same layout, so the split only keeps RecyclerView from reusing rows across the two
        // groups.
        return position % 3 == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpeechViewHolder(ViewUtils.inflateView(parent, R.layout.speech_item, parent, false));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SpeechListAdapter(Context context, ArrayList<String> items) {
        this.items = items;
    }
}
