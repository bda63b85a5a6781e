/*
 * Shows one RecyclerView row per element of items, numbered from the list's size down to 1, where
 * each element is a list of ball maps. onBindViewHolder flattens a row's balls and their "extra"
 * deliveries into one reversed list. It gives that list to a new BallDetailAdapter in the row's
 * ball grid, which is visible only at selectedPosition. Rows at positions divisible by 4 also
 * start a native ad load with an AdLoadListener holding this adapter, and the ad fields they set
 * are what the static showNativeAd fills. Each bind also attaches an ExpandClickListener built
 * from the adapter and holder.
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
import com.facebook.ads.NativeAdListener;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Adapter listing overs; a selected row shows the balls of its over, and every fourth row loads a native ad.
 */
public class OverListAdapter extends RecyclerView.Adapter {
    /**
     * Supplies resources, the NativeAd, and the context for each inner BallDetailAdapter.
     */
    public Context context;
    /**
     * One element per row; each is null or an ArrayList of ball maps. Its size sets both the row
     * count and the row numbers.
     */
    public ArrayList<Object> items = new ArrayList<>();

    public RecyclerView recyclerView;
    /**
     * Index of the expanded row. -1 matches no position, so every row starts collapsed. The expand
     * state is applied only in onBindViewHolder, so a change here shows only after the affected
     * rows are bound again.
     */
    public int selectedPosition = -1;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    public View inflatedView;

    // ADS
    public NativeAd nativeAd;
    /**
     * These fields describe only the latest type 0 row bound, since each such bind replaces them.
     * showNativeAd reads them through the adapter it is given.
     */
    public LinearLayout adLayout;
    public LinearLayout cardLayout;
    public NativeAdLayout adContainer;
    public TemplateView adTemplate;

    public OverListAdapter(Context context, ArrayList<Object> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    /**
     * Positions 0, 4, 8 and so on are type 0 and carry an ad. Position 5 gives 5 % 4 = 1, so it is
     * type 1. Both types use the same row layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position % 4 == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Caches the child views of one inflated recent_item_odd_hints row, covering both the row's
     * own parts and its ad template.
     */
    public class OverViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rowView;
        public LinearLayout rowLayout;
        public TextView overText;
        public ImageView dropIcon;
        public NestedScrollView scrollView;
        public ListViewUtil ballGrid;
        public TemplateView templateView;

        public OverViewHolder(View itemView) {

            super(itemView);

            this.overText = (TextView) itemView.findViewById(R.id.txt);
            this.dropIcon = (ImageView) itemView.findViewById(R.id.imgdrop);
            this.rowLayout = (LinearLayout) itemView.findViewById(R.id.ln);
            this.rowView = (RelativeLayout) itemView.findViewById(R.id.rel);
            this.ballGrid = (ListViewUtil) itemView.findViewById(R.id.gdridchild);
            this.scrollView = (NestedScrollView) itemView.findViewById(R.id.scroll);
            this.templateView = (TemplateView) itemView.findViewById(R.id.my_template);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row, ad or not, is inflated from recent_item_odd_hints.
        inflatedView = ViewUtils.inflateView(parent, R.layout.recent_item_odd_hints, null, false);
        return new OverViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final OverViewHolder holder = (OverViewHolder) holders;

        if (getItemViewType(position) == 0) {
            // Each bind of a type 0 row builds and loads a fresh NativeAd, replacing the nativeAd
            // field, and points the ad fields at this row's views for showNativeAd.
            adContainer = (NativeAdLayout) holder.itemView.findViewById(R.id.native_ad_container);
            adTemplate = holder.templateView;
            cardLayout = (LinearLayout) holder.itemView.findViewById(R.id.cardview);
            nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
            NativeAdListener nativeAdListener = new AdLoadListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            // Only type 1 rows hide templateView. RecyclerView keeps recycled views per view type,
            // so a view hidden here is not reused for an ad row.
            holder.templateView.setVisibility(View.GONE);
        }

        // The expand state is redrawn on every bind because a recycled holder may last have shown
        // another row. The expanded row shows its ball grid with the icon turned to 90; all other
        // rows hide the grid and turn the icon to 270.
        if (position == selectedPosition) {
            holder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.card_shadow));
            holder.ballGrid.setVisibility(View.VISIBLE);
            holder.dropIcon.setRotation(90);
        } else {
            holder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.flag_transparent));
            holder.ballGrid.setVisibility(View.GONE);
            holder.dropIcon.setRotation(270);
        }

        // Rows are numbered backwards: with 10 items, position 0 reads "Over - 10" and position 9
        // reads "Over - 1".
        String overName = "" + (items.size()-position);
        holder.overText.setText("Over - " + overName);
        holder.rowView.setBackground(context.getResources().getDrawable(R.drawable.flag_transparent));
        // The tag is refreshed on each bind because a recycled row view moves between positions.
        holder.rowView.setTag(position);

        // A new listener is made on each bind, tied to this holder and this adapter.
        holder.rowView.setOnClickListener(new ExpandClickListener(this, holder));

        try {
            // Both lists stay null when the element is null. The null extraList then makes the
            // ball grid show its single no-data row.
            ArrayList<HashMap<String, Object>> balls = null;
            ArrayList<Object> extraList = null;

            if (items.get(position) != null) {
                // Each item is expected to be a list of ball maps. Both copies are shallow, so
                // inserting extras into extraList leaves items unchanged, and balls keeps
                // the original indices for the loop.
                balls = new ArrayList<HashMap<String, Object>>((ArrayList<HashMap<String, Object>>) items.get(position));
                extraList = new ArrayList<Object>((ArrayList<Object>) items.get(position));
            }
            if (balls != null) {
                // Extras inserted so far: ball j sits at j + inserted in extraList.
                int inserted = 0;
                // Example: with balls [a, b], where a has extras x with "rn" 2 and y with "rn" 1,
                // extraList becomes [a, y, x, b]. Ball b is placed at 1 + 2 = 3, past a's two
                // extras.
                for (int j = 0; j < balls.size(); j++) {
                    HashMap<String, Object> ball = balls.get(j);

                    try {
                        // A ball without "extra" keeps its place. When present, "extra" must be a
                        // map of extra deliveries.
                        if (ball.containsKey("extra")) {
                            HashMap<String, Object> extras = (HashMap<String, Object>) ball.get("extra");
                            // A HashMap's key order is not defined, which is why more than one
                            // extra is sorted by "rn" before being inserted.
                            Object[] keys = extras.keySet().toArray();
                            if (keys.length == 1) {
                                extraList.add(j + inserted++ + 1, extras.get(keys[0].toString()));

                            } else {

                                // Order the extra deliveries by "rn", restarting after every swap.
                                for (int k = 0; k < keys.length - 1; k++) {

                                    Object tmp;
                                    HashMap<String, String> current = (HashMap<String, String>) extras.get(keys[k].toString());
                                    HashMap<String, String> next = (HashMap<String, String>) extras.get(keys[k + 1].toString());

                                    // "rn" must parse as an int. A missing or non-numeric value
                                    // throws before any of this ball's extras are added, and the
                                    // catch below moves on to the next ball with inserted
                                    // unchanged.
                                    if (Integer.parseInt(current.get("rn")) > Integer.parseInt(next.get("rn"))) {

                                        tmp = keys[k];
                                        keys[k] = keys[k + 1];
                                        keys[k + 1] = tmp;
                                        // Setting k to -1 lets the loop increment bring it back
                                        // to 0, so the scan starts over after every swap. For
                                        // example, rn 3, 1, 2 becomes 1, 3, 2, then 1, 2, 3.
                                        k = -1;

                                    }
                                }

                                // Insert the extra deliveries right after their ball.
                                for (int k = 0; k < keys.length; k++) {
                                    // Each insert moves the next slot on, so the sorted extras keep
                                    // their order, directly after ball j.
                                    extraList.add(j + inserted++ + 1, extras.get(keys[k].toString()));
                                }
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Reversing turns [a, y, x, b] into [b, x, y, a], so the last ball is listed first,
            // with its extras just before it.
            if (extraList != null)
                Collections.reverse(extraList);
            // A fresh adapter is set on every bind, so the ball grid always reflects the element
            // now at this position.
            BallDetailAdapter adapter = new BallDetailAdapter(context, extraList);
            holder.ballGrid.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Replaces the contents of the stored ad container with a new native_ad_layout_1 view filled
     * from nativeAd, and hides the stored card layout. unregisterView is called first so that the
     * ad can be registered again with the new views at the end.
     */
    public static void showNativeAd(OverListAdapter adapter, NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        adapter.adContainer.setVisibility(View.VISIBLE);
        adapter.cardLayout.setVisibility(View.GONE);

        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        adapter.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adapter.adContainer, false);
        adapter.adContainer.removeAllViews();
        adapter.adContainer.addView(adapter.adLayout);

        LinearLayout adChoicesContainer = adapter.adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, adapter.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adapter.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adapter.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.adLayout.findViewById(R.id.native_ad_call_to_action);

        // The boolean result decides the visibility passed on; INVISIBLE, unlike GONE, keeps the
        // space of the views it is applied to.
        boolean hasData = ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        int visibility = hasData ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);

        // The call-to-action button is always added to the views that respond to clicks.
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adapter.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Returns the number of rows.
     **/
    @Override
    public int getItemCount() {
        // Null elements also count as rows; they bind with the no-data ball list.
        return items.size();
    }
}
