/*
 * Binds a list of qualaria live matches into RecyclerView rows showing teams, scores, overs, toss,
 * favourite and odds, and starts a Facebook native ad load for every fourth row. Every row
 * inflates the same live_matche_item layout whatever its view type. onBindViewHolder reads the
 * match at the position, puts placeholders in place of empty fields and hands taps to
 * LiveMatchClickListener. For ad rows it starts a load whose LiveNativeAdListener later calls
 * populateNativeAd. That method reads the adapter-wide ad view fields written by the holder
 * constructor and by the listener.
 */
package app.cricket.matches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import a.a.b.b.g.AppUtils;

/**
 * Binds live match rows. Each row's layout also holds ad views. nativeAd, nativeAdContainer,
 * templateView and cardView are single adapter-wide fields, reassigned whenever a holder is
 * created or an ad row is bound, so ad callbacks keep the views of the row that asked for the ad
 * and point these fields back at them before filling them.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LiveMatchesAdapter extends RecyclerView.Adapter {

    /**
     * Last row view inflated by onCreateViewHolder; each inflation overwrites it.
     */
    public View currentView;
    /**
     * Ad started by the most recent ad-row bind; each later ad-row bind replaces this reference.
     */
    public NativeAd nativeAd;
    /**
     * Layout inflated and filled by the latest populateNativeAd call.
     */
    public LinearLayout adLayout;
    public LinearLayout cardView;
    public TemplateView templateView;
    public NativeAdLayout nativeAdContainer;
    /**
     * Used to read ad unit ids, inflate ad layouts and start the details screen;
     * LiveMatchClickListener casts it to Activity.
     */
    public Context context;
    /**
     * The constructor stores the caller's list by reference, so later changes to it show on the
     * next bind. A null list makes getItemCount throw NullPointerException.
     */
    public ArrayList<qualaria> matches = new ArrayList<>();

    public LiveMatchesAdapter(Context context, ArrayList<qualaria> matches) {
        this.context = context;
        this.matches = matches;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is not
        // consulted, so ad rows and plain rows share one layout.
        currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_matche_item, parent, false
        );
        return new LiveMatchViewHolder(currentView);

    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns LiveMatchViewHolder.
        LiveMatchViewHolder viewHolder = (LiveMatchViewHolder) holder;

        // Positions 0, 4, 8 and so on start a new NativeAd load on every bind, rebinds after
        // scrolling included. The placement id comes from the native_idfb string, and the listener
        // is given this row's itemView so it can find this row's ad views.
        if (getItemViewType(position) == 0) {
            nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
            NativeAdListener nativeAdListener = new LiveNativeAdListener(this, viewHolder.itemView);
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());

        } else {
            // Plain rows hide the Google template view; ad rows leave its visibility as it already
            // is.
            viewHolder.templateView.setVisibility(View.GONE);
        }

        // An empty toss uses GONE, which frees its space. Otherwise the text is prefixed with
        // "Toss: " and made a one-line marquee, which only scrolls while the view is selected.
        if (matches.get(position).getIng().isEmpty()) {
            viewHolder.toss.setVisibility(View.GONE);
        } else {
            viewHolder.toss.setVisibility(View.VISIBLE);
            viewHolder.toss.setText("Toss: " + matches.get(position).getIng().toString());
            viewHolder.toss.setSingleLine(true);
            viewHolder.toss.setSelected(true);
            viewHolder.toss.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }


        // The target strip shows only when balls remaining and runs needed are both non-empty and
        // not "0". INVISIBLE keeps its space so row heights stay equal. For example "24" balls
        // with "30" runs shows it, while "0" runs hides it.
        if (matches.get(position).getBlRem().equals("") || matches.get(position).getBlRem().equals("0") ||
                matches.get(position).getRnNd().equals("") || matches.get(position).getRnNd().equals("0")) {
            viewHolder.targetLayout.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.targetLayout.setVisibility(View.VISIBLE);
            viewHolder.targetRuns.setText(matches.get(position).getRnNd());
            viewHolder.targetBalls.setText(matches.get(position).getBlRem());
        }

        // Empty runs show "0" and empty wickets show "/0", so a side with no score yet reads 0/0
        // across the two text views.
        if (matches.get(position).getT1Rn().isEmpty()) {
            viewHolder.run1.setText("0");
        } else {
            viewHolder.run1.setText(matches.get(position).getT1Rn().toString());

        }
        if (matches.get(position).getT2Rn().isEmpty()) {
            viewHolder.run2.setText("0");
        } else {
            viewHolder.run2.setText(matches.get(position).getT2Rn().toString());

        }
        if (matches.get(position).getT1Wkt().isEmpty()) {
            viewHolder.wicket1.setText("/0");
        } else {
            viewHolder.wicket1.setText("/" + matches.get(position).getT1Wkt());

        }
        if (matches.get(position).getT2Wkt().isEmpty()) {
            viewHolder.wicket2.setText("/0");
        } else {
            viewHolder.wicket2.setText("/" + matches.get(position).getT2Wkt());

        }

        // The tournament name follows the toss pattern: GONE when empty, otherwise a selected
        // one-line marquee.
        if (matches.get(position).getsNm().isEmpty()) {
            viewHolder.tourName.setVisibility(View.GONE);

        } else {
            viewHolder.tourName.setVisibility(View.VISIBLE);
            viewHolder.tourName.setText(matches.get(position).getsNm());
            viewHolder.tourName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            viewHolder.tourName.setSelected(true);
            viewHolder.tourName.setSingleLine(true);
        }
        // Both branches set the status visible, so a recycled row that held a status always shows
        // one; an empty status shows "--".
        if (matches.get(position).getmSts().isEmpty()) {
            viewHolder.liveStatus.setVisibility(View.VISIBLE);
            viewHolder.liveStatus.setText("--");
        } else {
            viewHolder.liveStatus.setVisibility(View.VISIBLE);
            viewHolder.liveStatus.setText(matches.get(position).getmSts());
        }
        // Without a short name, the full team name is passed through AppUtils.toShortName.
        if (matches.get(position).getT1_short().isEmpty()) {
            viewHolder.teamShortName1.setText(AppUtils.toShortName(matches.get(position).getT1()));
        } else {
            viewHolder.teamShortName1.setText(matches.get(position).getT1_short());
        }
        if (matches.get(position).getT2_short().isEmpty()) {
            viewHolder.teamShortName2.setText(AppUtils.toShortName(matches.get(position).getT2()));
        } else {
            viewHolder.teamShortName2.setText(matches.get(position).getT2_short());
        }

        // Empty overs show a bare "0.0" while a value is wrapped in brackets; for example "12.3"
        // becomes "(12.3)".
        if (matches.get(position).getT2CurOvr().isEmpty()) {
            viewHolder.over2.setText("0.0");
        } else {
            viewHolder.over2.setText("(" + matches.get(position).getT2CurOvr() + ")");
        }
        if (matches.get(position).getT1CurOvr().isEmpty()) {
            viewHolder.over1.setText("0.0");
        } else {

            viewHolder.over1.setText("(" + matches.get(position).getT1CurOvr() + ")");
        }
        // An empty favourite hides the badge and the layout. "Both" is shown as-is, and any other
        // name goes through AppUtils.toShortName.
        if (matches.get(position).getFavTm().isEmpty()) {
            viewHolder.favBadge.setVisibility(View.INVISIBLE);
            viewHolder.favLayout.setVisibility(View.INVISIBLE);
        } else {
            // A favourite always hides the badge with GONE, while an empty one leaves badge and
            // layout INVISIBLE, keeping their space.
            if (matches.get(position).getFavTm().equals("Both")) {
                viewHolder.favBadge.setVisibility(View.GONE);
                viewHolder.favLayout.setVisibility(View.VISIBLE);
                viewHolder.favTeam.setText(matches.get(position).getFavTm());
            } else {
                viewHolder.favBadge.setVisibility(View.GONE);
                viewHolder.favLayout.setVisibility(View.VISIBLE);
                viewHolder.favTeam.setText(AppUtils.toShortName(matches.get(position).getFavTm()));

            }
        }
        // An empty rate (no odds yet) reads as "0"; Float.valueOf throws NumberFormatException on
        // a non-numeric one. Each rate becomes value / 100 + 1, for example "45" gives 0.45, then
        // 1.45, then "1.45".
        Float t1Back = Float.valueOf(matches.get(position).getT1Back().isEmpty() ? "0" : matches.get(position).getT1Back());
        Float t1BackA = t1Back / 100;
        Float t1BackB = t1BackA + 1;

        Float t1Lay = Float.valueOf(matches.get(position).getT1Lay().isEmpty() ? "0" : matches.get(position).getT1Lay());


        Float t1LayA = t1Lay / 100;
        Float t1LayB = t1LayA + 1;


        Float t2Back = Float.valueOf(matches.get(position).getT2Back().isEmpty() ? "0" : matches.get(position).getT2Back());
        Float t2BackA = t2Back / 100;
        Float t2BackB = t2BackA + 1;


        // String.format without a Locale uses the device's default locale, so the decimal
        // separator may be a comma.
        String t1BackStr = String.format("%.2f", t1BackB);
        String t1LayStr = String.format("%.2f", t1LayB);
        Float t2Lay = Float.valueOf(matches.get(position).getT2Lay().isEmpty() ? "0" : matches.get(position).getT2Lay());
        Float t2LayA = t2Lay / 100;
        Float t2LayB = t2LayA + 1;
        String t2LayStr = String.format("%.2f", t2LayB);
        String t2BackStr = String.format("%.2f", t2BackB);
        // Names are compared with exact, case-sensitive equals. A team 2 favourite puts team 2's
        // back and lay strings in rate1 and rate2, except when its raw lay is exactly "1". That
        // case shows only the lay, for example 1 / 100 + 1 = "1.01" in rate2 and "--" in rate1.
        // "Both" uses team 2's rates, and a favourite matching neither team name shows "0.0"
        // twice.
        if (!matches.get(position).getT1().equals(matches.get(position).getFavTm())) {
            if (matches.get(position).getT2().equals(matches.get(position).getFavTm())) {
                if (matches.get(position).getT2Lay().equals("1")) {

                    viewHolder.rate2.setText(t2LayStr);
                    viewHolder.rate1.setText("--");


                } else if (matches.get(position).getT2Lay().equals("0")) {
                    viewHolder.rate1.setText(t2BackStr);
                    viewHolder.rate2.setText(t2LayStr);
                } else if (matches.get(position).getT2Back().equals("0")) {
                    viewHolder.rate1.setText(t2BackStr);
                    viewHolder.rate2.setText(t2LayStr);
                } else {
                    viewHolder.rate1.setText(t2BackStr);
                    viewHolder.rate2.setText(t2LayStr);


                }
            } else if (matches.get(position).getFavTm().equals("Both")) {
                viewHolder.rate1.setText(t2BackStr);
                viewHolder.rate2.setText(t2LayStr);

            } else {
                viewHolder.rate1.setText("0.0");
                viewHolder.rate2.setText("0.0");


            }
        } else {
            // Team 1 as favourite follows the same rule: a raw lay of "1" puts t1LayStr in rate2
            // and "--" in rate1, and every other case shows team 1's back then lay.
            if (matches.get(position).getT1Lay().equals("1")) {


                viewHolder.rate2.setText(t1LayStr);
                viewHolder.rate1.setText("--");

            } else if (matches.get(position).getT1Lay().equals("0")) {
                viewHolder.rate1.setText(t1BackStr);
                viewHolder.rate2.setText(t1LayStr);
            } else if (matches.get(position).getT1Back().equals("0")) {
                viewHolder.rate1.setText(t1BackStr);
                viewHolder.rate2.setText(t1LayStr);
            } else {
                viewHolder.rate1.setText(t1BackStr);
                viewHolder.rate2.setText(t1LayStr);

            }
        }

        viewHolder.matchDate.setText(AppUtils.formatShortDate(matches.get(position).getmDt()));
        viewHolder.matchTime.setText(AppUtils.formatTime(matches.get(position).getmTm()));


        // The tag records the bound position. A fresh LiveMatchClickListener replaces the one from
        // any earlier bind of this recycled holder, so a tap opens the match now at this position.
        viewHolder.backgroundLayout.setTag(position);
        viewHolder.backgroundLayout.setOnClickListener(new LiveMatchClickListener(this, viewHolder, position));

    }

    @Override
    public int getItemCount() {
        // Ad rows are match rows that also carry ad views, so the count is simply the number of
        // matches.
        return matches.size();
    }

    // Every fourth row also carries a native ad.
    @Override
    public int getItemViewType(int position) {
        // For example positions 0, 4 and 8 give type 0, and positions 1 to 3 give type 1.
        if (position % 4 == 0) return 0;
        return 1;
    }

    /**
     * Fills a row's Facebook ad views with a loaded ad. Callers first point
     * adapter.nativeAdContainer and adapter.cardView at the target row, as
     * LiveNativeAdListener.onAdLoaded does. A null field throws NullPointerException, which that
     * caller catches.
     */
    public static void populateNativeAd(LiveMatchesAdapter adapter, NativeAd nativeAd) {
        // The ad is unregistered from any earlier views first, so it can be registered afresh with
        // this row's views at the end.
        nativeAd.unregisterView();

        // Shows the Facebook container and hides the Google template card, the reverse of the
        // Google fallback, so the row displays one kind of ad.
        adapter.nativeAdContainer.setVisibility(View.VISIBLE);
        adapter.cardView.setVisibility(View.GONE);


        // The container is given as parent only for layout parameters; the layout is added by hand
        // after the container is cleared.
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // Inflate the Ad view and add it into the Ad container.
        adapter.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adapter.nativeAdContainer, false);
        // An earlier ad in this container is taken out first, so the row holds one ad.
        adapter.nativeAdContainer.removeAllViews();
        adapter.nativeAdContainer.addView(adapter.adLayout);

        // Add the ad choices icon
        LinearLayout adChoicesContainer = adapter.adLayout.findViewById(R.id.ad_choices_container);
        // The options view is built against the container, and the choices container is cleared
        // before it is inserted at index 0, so a rebind never leaves two icons.
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, adapter.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adapter.adLayout.findViewById(R.id.native_ad_icon);
        // These lookups expect every id in native_ad_layout_1; a missing one yields null, which
        // throws on the setText calls below.
        TextView nativeAdTitle = adapter.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Finally, register the native ad view to the NativeAd object
        nativeAd.registerViewForInteraction(
                adapter.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Looks up each row view once per inflated row. The constructor also writes the adapter's
     * nativeAdContainer, templateView and cardView, so after each onCreateViewHolder those fields
     * point at the newest row, which is not always the row being bound.
     */
    public class LiveMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView teamShortName1;
        public TextView teamShortName2;
        public TextView matchTime;
        public RoundedImageView teamLogo2;
        public RoundedImageView teamLogo1;
        public TextView over1;
        public TextView run1;
        public TextView rate2;
        public TextView rate1;
        public TextView over2;
        public TextView run2;
        public TextView wicket1;
        public TextView wicket2;
        public TextView matchDate;
        public TextView tourName;
        public TextView favTeam;
        public LinearLayout backgroundLayout;
        public TextView toss;
        public TextView liveStatus;
        public TextView needRun;
        public TextView favBadge;
        public LinearLayout favLayout;
        public LinearLayout targetLayout;
        public TextView targetRuns;
        public TextView targetBalls;
        /**
         * Same view as the adapter-wide templateView assigned below, but kept per row.
         */
        public TemplateView templateView;

        public LiveMatchViewHolder(@NonNull View view) {
            super(view);
            backgroundLayout = view.findViewById(R.id.llBackGroundLive);
            favLayout = view.findViewById(R.id.llFav);
            tourName = view.findViewById(R.id.tvTour);
            liveStatus = view.findViewById(R.id.tvLive);
            teamShortName1 = view.findViewById(R.id.tvTeam);
            run1 = view.findViewById(R.id.tvRun);
            wicket1 = view.findViewById(R.id.tvWicket);
            over1 = view.findViewById(R.id.tvOver);
            teamLogo1 = view.findViewById(R.id.ivTeam);
            matchDate = view.findViewById(R.id.tvDate);
            matchTime = view.findViewById(R.id.tvTime);
            favTeam = view.findViewById(R.id.tvFav);

            favBadge = view.findViewById(R.id.tvFavNO);
            teamLogo2 = view.findViewById(R.id.ivTeam1);
            teamShortName2 = view.findViewById(R.id.tvTeam1);
            run2 = view.findViewById(R.id.tvRun1);
            wicket2 = view.findViewById(R.id.tvWicket1);
            over2 = view.findViewById(R.id.tvOver1);
            toss = view.findViewById(R.id.tvToss);
            needRun = view.findViewById(R.id.tvNeedRun);
            rate1 = view.findViewById(R.id.tvRr);
            rate2 = view.findViewById(R.id.tvRr1);
            targetLayout = view.findViewById(R.id.lntrget);
            targetRuns = view.findViewById(R.id.txtrn);
            targetBalls = view.findViewById(R.id.txtbr);
            templateView = view.findViewById(R.id.my_template);
            // itemView is the view passed to super above, so these lookups search the same row.
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
            LiveMatchesAdapter.this.templateView = itemView.findViewById(R.id.my_template);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }
}
