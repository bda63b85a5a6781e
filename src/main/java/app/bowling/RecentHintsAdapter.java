/*
 * Shows one expandable row per entry of items, where each entry is a list of map rows, or null,
 * shown in a grid through an OddsListAdapter. Binding restores the open or closed state from
 * expandedPosition, which ExpandToggleListener updates on clicks. It builds the grid list by
 * inserting each row's extra entries after that row and then reversing the list. Every fourth
 * position, starting at 0, is also an ad row: binding it points the adapter's ad fields at that
 * row's views and starts a Facebook native ad load, whose NativeAdEventListener later calls
 * populateNativeAd or falls back to a Google ad.
 */
package app.bowling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class RecentHintsAdapter extends RecyclerView.Adapter {
    public LinearLayout adCardLayout;
    public LinearLayout cardView;
    public Context context;
    /**
     * Holds the view most recently inflated by onCreateViewHolder.
     */
    public View inflatedView;
    /**
     * onBindViewHolder reads each element as an ArrayList of HashMap rows, or null.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * The ad fields nativeAd, nativeAdContainer, cardView, templateView and adCardLayout hold only
     * the latest ad row's objects; the ad callbacks and populateNativeAd read them.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public RecyclerView recyclerView;
    public TemplateView templateView;
    /**
     * Adapter position of the row whose grid is open, or -1 for none.
     */
    public int expandedPosition = -1;

    public class HintViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout expandContainer;
        public ListViewUtil gridView;
        public ImageView icon;
        public NestedScrollView scrollView;
        public TemplateView template;
        public TextView title;
        public RelativeLayout rowLayout;

        public HintViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txt);
            this.icon = view.findViewById(R.id.imgdrop);
            this.expandContainer = view.findViewById(R.id.ln);
            this.rowLayout = view.findViewById(R.id.rel);
            this.gridView = view.findViewById(R.id.gdridchild);
            this.scrollView = view.findViewById(R.id.scroll);
            this.template = view.findViewById(R.id.my_template);
        }
    }

    public RecentHintsAdapter(Context context, ArrayList<Object> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 marks ad rows at positions 0, 4, 8 and so on; onCreateViewHolder inflates the
        // same layout for both types.
        return i % 4 == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.inflatedView = ViewUtils.inflateView(viewGroup, R.layout.recent_item_odd_hints, null, false);
        return new HintViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final HintViewHolder hintViewHolder = (HintViewHolder) viewHolder;
        // Views are recycled, so both branches set background, grid visibility and icon angle;
        // otherwise a reused holder keeps the state of the row it showed before.
        if (position == this.expandedPosition) {
            hintViewHolder.expandContainer.setBackground(this.context.getResources().getDrawable(R.drawable.card_shadow));
            hintViewHolder.gridView.setVisibility(View.VISIBLE);
            hintViewHolder.icon.setRotation(90.0f);
        } else {
            hintViewHolder.expandContainer.setBackground(this.context.getResources().getDrawable(R.drawable.flag_transparent));
            hintViewHolder.gridView.setVisibility(View.GONE);
            hintViewHolder.icon.setRotation(270.0f);
        }
        if (getItemViewType(position) == 0) {
            // Each bind of an ad row starts a new load and replaces nativeAd, and points the ad
            // fields at this row's views for the ad callbacks.
            this.nativeAdContainer = hintViewHolder.itemView.findViewById(R.id.native_ad_container);
            this.templateView = hintViewHolder.template;
            this.cardView = hintViewHolder.itemView.findViewById(R.id.cardview);
            this.nativeAd = new NativeAd(this.context, this.context.getResources().getString(R.string.native_idfb));
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(this)).build());
        } else {
            // Non-ad rows hide the Google template view.
            hintViewHolder.template.setVisibility(View.GONE);
        }
        // Counts down from the end, so with 10 items position 0 reads "Over - 10" and position 9
        // reads "Over - 1".
        String overNumber = "" + (this.items.size() - position);
        hintViewHolder.title.setText("Over - " + overNumber);
        hintViewHolder.rowLayout.setBackground(this.context.getResources().getDrawable(R.drawable.flag_transparent));
        hintViewHolder.rowLayout.setTag(position);
        // A new listener per bind ties clicks to this holder and to the shared expandedPosition.
        hintViewHolder.rowLayout.setOnClickListener(new ExpandToggleListener(this, hintViewHolder));
        try {
            ArrayList rows = null;
            ArrayList displayList = null;
            // rows is iterated while displayList receives inserts, so the loop index is not
            // shifted by them.
            if (this.items.get(position) != null) {
                // Both are copies, so inserts never change the list held in items.
                rows = new ArrayList<>((ArrayList) this.items.get(position));
                displayList = new ArrayList<>((ArrayList) this.items.get(position));
            }
            if (rows != null) {
                // Extras inserted so far: row j sits at j + inserted in displayList.
                int inserted = 0;
                // Example: rows [A, B] where A has one extra X. At j = 0, X goes to index 1 and
                // inserted becomes 1; B is then at index 2, giving [A, X, B], which the reversal
                // turns into [B, X, A].
                for (int j = 0; j < rows.size(); j++) {
                    HashMap row = (HashMap) rows.get(j);
                    try {
                        // The values of a row's "extra" map are inserted into displayList right
                        // after the row. A single value goes in directly, several go in
                        // ascending "rn" order.
                        if (row.containsKey("extra")) {
                            HashMap extras = (HashMap) row.get("extra");
                            Object[] keys = extras.keySet().toArray();
                            // Keys are looked up by their string form, so the extras map is
                            // expected to be keyed by strings.
                            if (keys.length == 1) {
                                displayList.add(j + inserted++ + 1, extras.get(keys[0].toString()));
                            } else {
                                // Sorts the keys by their "rn" value, starting over after every swap
                                for (int k = 0; k < keys.length - 1; k++) {
                                    HashMap current = (HashMap) extras.get(keys[k].toString());
                                    HashMap next = (HashMap) extras.get(keys[k + 1].toString());
                                    // Worked: rn values 3, 1, 2 swap to 1, 3, 2, restart, then
                                    // swap to 1, 2, 3 and finish a pass with no swaps. A missing
                                    // or non-numeric rn throws before any insert, and the catch
                                    // below then skips all of this row's extras.
                                    if (Integer.parseInt((String) current.get("rn")) > Integer.parseInt((String) next.get("rn"))) {
                                        Object obj = keys[k];
                                        keys[k] = keys[k + 1];
                                        keys[k + 1] = obj;
                                        k = -1;
                                    }
                                }
                                for (int k = 0; k < keys.length; k++) {
                                    displayList.add(j + inserted++ + 1, extras.get(keys[k].toString()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure in one row's extras is printed and the loop moves on to the
                        // next row.
                        e.printStackTrace();
                    }
                }
            }
            if (displayList != null) {
                // The reversal puts the last row first.
                Collections.reverse(displayList);
            }
            // When the entry is null, displayList is still null here and is passed on as it is.
            OddsListAdapter oddsListAdapter = new OddsListAdapter(this.context, displayList);
            hintViewHolder.gridView.setAdapter(oddsListAdapter);
        } catch (Exception e) {
            // Any other failure is printed, and the grid keeps the adapter it had before.
            e.printStackTrace();
        }
    }

    public static void populateNativeAd(RecentHintsAdapter recentHintsAdapter, NativeAd nativeAd) {
        // Releases any earlier registration of this ad before the new views are registered below.
        nativeAd.unregisterView();
        // Shows the Facebook container and hides the Google card, the reverse of the fallback
        // path.
        recentHintsAdapter.nativeAdContainer.setVisibility(View.VISIBLE);
        recentHintsAdapter.cardView.setVisibility(View.GONE);
        recentHintsAdapter.adCardLayout = (LinearLayout) LayoutInflater.from(recentHintsAdapter.context).inflate(R.layout.native_ad_layout_1, recentHintsAdapter.nativeAdContainer, false);
        // Clearing first leaves exactly one ad layout in the container when this runs again.
        recentHintsAdapter.nativeAdContainer.removeAllViews();
        recentHintsAdapter.nativeAdContainer.addView(recentHintsAdapter.adCardLayout);
        LinearLayout adChoicesContainer = recentHintsAdapter.adCardLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(recentHintsAdapter.context, nativeAd, recentHintsAdapter.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView iconView = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_media);
        TextView socialContextView = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = recentHintsAdapter.adCardLayout.findViewById(R.id.native_ad_call_to_action);
        // The list bindNativeAd returns, plus the button, is registered as clickable; visibility
        // is INVISIBLE when bindAdText returns false and VISIBLE otherwise.
        int visibility = !ViewUtils.bindAdText(nativeAd, titleView, bodyView, socialContextView) ? View.INVISIBLE : View.VISIBLE;
        ArrayList clickableViews = ViewUtils.bindNativeAd(button, visibility, nativeAd, sponsoredLabel, titleView);
        clickableViews.add(button);
        nativeAd.registerViewForInteraction(recentHintsAdapter.adCardLayout, mediaView, iconView, clickableViews);
    }

    @Override
    public int getItemCount() {
        // Counts every item, ad rows included, since ad rows are ordinary entries that also host
        // an ad.
        return this.items.size();
    }
}
