/*
 * Lists upcoming cricket matches in a RecyclerView, with every fourth row, starting at position 0,
 * also requesting a Facebook native ad. onBindViewHolder fills a MatchViewHolder from the
 * upcomingcricket at that position and gives the row the next of three cycling backgrounds. For a
 * match starting soon enough, it also starts a MatchCountdownTimer that is kept on the holder.
 * That countdown is cancelled before a replacement starts and again when the row is recycled, so a
 * row runs at most one. populateNativeAd builds the loaded ad inside the layout held by the
 * adapter's shared ad fields, hiding that row's card.
 */
package app.cricket.matches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;

import a.a.b.b.g.AppUtils;
import app.ui.view.ViewUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UpcomingMatchAdapter extends RecyclerView.Adapter {

    /**
     * Used to create the NativeAd, read its placement id, fetch background drawables and inflate
     * the ad layout.
     */
    public Context context;
    /**
     * The three row backgrounds cycled through by backgroundIndex. Adding a drawable here also
     * means raising the reset bound in onBindViewHolder.
     */
    public int[] imgId = {R.drawable.bg_up_coming_yellow, R.drawable.bg_up_coming_green, R.drawable.bg_up_coming_lovandar};
    /**
     * Counts binds, not positions. A row's colour therefore depends on how many binds came before
     * it, and a row rebound after scrolling may get a different one.
     */
    public int backgroundIndex = 0;
    /**
     * The caller's list itself. getItemCount and onBindViewHolder read its current size and
     * entries.
     */
    public ArrayList<upcomingcricket> matches = new ArrayList<>();

    //--------------------- Native Ad ----------------------------
    public TemplateView templateView;
    /**
     * These adapter-level fields are overwritten by every new MatchViewHolder, so AdLoadListener
     * points them back at the views of the row that asked for the ad before populateNativeAd
     * uses them.
     */
    public NativeAdLayout nativeAdLayout;
    /**
     * The most recently inflated native_ad_layout_1 view, replaced on each populateNativeAd call.
     */
    public LinearLayout adView;
    /**
     * Replaced by a new NativeAd on every bind of an ad row, so it holds only the latest request.
     */
    public com.facebook.ads.NativeAd nativeAd;
    /**
     * The card view that populateNativeAd hides when an ad takes over its row.
     */
    public LinearLayout cardLayout;

    public UpcomingMatchAdapter(Context context, ArrayList<upcomingcricket> matches) {
        this.context = context;
        this.matches = matches;

    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0, 4 and 8 give type 0 (ad rows), while 1, 2, 3 and 5 give type
        // 1. RecyclerView pools holders by this type, so a row whose card an ad hid is only
        // rebound at another ad position.
        if (position % 4 == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public int getItemCount() {
        return matches.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same coming_matches_item layout; they differ only in what
        // onBindViewHolder does with the ad views.
        View view = ViewUtils.inflateView(parent, R.layout.coming_matches_item, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder h = (MatchViewHolder) holder;


        // Each bind of an ad position starts a new ad load for the row, including when the row is
        // rebound after scrolling.
        if (getItemViewType(position) == 0) {
            //--------------------- Native Ad ----------------------------
            nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
            // The listener gets this adapter and the row's view, so the ad can be placed in the
            // row that asked for it.
            AdLoadListener adLoadListener = new AdLoadListener(this, h.itemView);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adLoadListener).build());
            //----------------------------------------------------------------

        } else {

            // Rows that take no ad keep their template view out of the layout.
            h.adTemplate.setVisibility(View.GONE);
        }


        // Keeps backgroundIndex within 0..2, the valid indexes of imgId.
        if (backgroundIndex > 2) {
            backgroundIndex = 0;
        }


        // Example: binds one to three use imgId[0], [1] and [2]. The fourth finds the index at 3,
        // resets it to 0 and starts the cycle again.
        h.llBackground.setBackground(context.getDrawable(imgId[backgroundIndex]));
        backgroundIndex++;


        // An empty match number shows "-". Otherwise " Match" is appended, so "3rd" becomes "3rd
        // Match".
        if (matches.get(position).getmNo().isEmpty()) {
            h.tvMatchNo.setText("-");
        } else {
            h.tvMatchNo.setText(matches.get(position).getmNo() + " Match");
        }

        // With no short team name given, a short form is derived from the full name by
        // AppUtils.toShortName; the same rule applies to the second team below.
        if (matches.get(position).getT1_short().isEmpty()) {
            h.tvTeam.setText(AppUtils.toShortName(matches.get(position).getT1()));
        } else {
            h.tvTeam.setText(matches.get(position).getT1_short());
        }

        if (matches.get(position).getT2_short().isEmpty()) {
            h.tvTeam1.setText(AppUtils.toShortName(matches.get(position).getT2()));
        } else {
            h.tvTeam1.setText(matches.get(position).getT2_short());
        }


        // A tour name is only shown when present. The marquee scroll needs both single-line text
        // and the selected state to run.
        if (matches.get(position).getsNm().isEmpty()) {
            h.tvTour.setVisibility(View.GONE);
        } else {
            h.tvTour.setVisibility(View.VISIBLE);
            h.tvTour.setText(matches.get(position).getsNm());
            h.tvTour.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            h.tvTour.setSelected(true);
            h.tvTour.setSingleLine(true);

        }


        // The visible date and time are formatted, while tvDate1 and tvTime1 take the raw strings,
        // which are read back below for parsing.
        h.tvDate.setText(AppUtils.formatShortDate(matches.get(position).getmDt()));
        h.tvTime.setText(AppUtils.formatTime(matches.get(position).getmTm()));
        h.tvDate1.setText(matches.get(position).getmDt());
        h.tvTime1.setText(matches.get(position).getmTm());

        Date currentTime = new Date();

        String date = h.tvDate1.getText().toString();
        String time = h.tvTime1.getText().toString();

        // The raw date and time are joined with one space into the form AppUtils.parseDateTime is
        // given.
        String dateTime = date + " " + time;
        Date startDate = AppUtils.parseDateTime(dateTime);
        // Milliseconds until the start; a match whose start has passed gives a negative value and
        // takes the countdown branch below.
        long diff = startDate.getTime() - currentTime.getTime();

        long millisInFuture = diff;
        // The timer ticks once per second.
        long countDownInterval = 1000;

        // The row's countdown from an earlier bind stops, so only this match's one runs in it.
        if (h.countdown != null) {
            h.countdown.cancel();
        }
        // Countdown only for matches starting within the next 60 hours
        if (diff > 216000000) {
            h.tvStart.setVisibility(View.GONE);
            h.timerLayout.setVisibility(View.GONE);
        } else {
            h.timerLayout.setVisibility(View.VISIBLE);
            h.tvStart.setVisibility(View.GONE);
            // The timer is stored on the holder so the next bind or onViewRecycled can cancel it.
            h.countdown = new MatchCountdownTimer(this, millisInFuture, countDownInterval, h, startDate, position).start();
        }


        // The position is stored on the background view and also passed to the click listener
        // together with the holder.
        h.llBackground.setTag(position);
        h.llBackground.setOnClickListener(new MatchClickListener(this, h, position));

    }

    // A recycled row's countdown stops with it, also when a new adapter replaces this one; a
    // later bind starts the row's next one.
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        MatchViewHolder h = (MatchViewHolder) holder;
        if (h.countdown != null) {
            h.countdown.cancel();
        }
    }


    public class MatchViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llBackground;
        public TextView tvTour;
        public TextView tvMatchNo;
        public TextView tvTeam;
        public RoundedImageView ivTeam;
        public RoundedImageView ivTeam1;
        public TextView tvTeam1;
        public RelativeLayout relLayout;
        public TextView tvDate;
        public TextView tvTime;
        public TextView tvDate1;
        public TextView tvTime1;
        public LinearLayout timerLayout;
        public TextView tvStart;
        public TextView tvTimer;
        public TemplateView adTemplate;
        public CountDownTimer countdown;

        public MatchViewHolder(View itemView) {
            super(itemView);

            llBackground = itemView.findViewById(R.id.llBackGroundUpComing);
            tvTour = itemView.findViewById(R.id.tvTour);
            tvMatchNo = itemView.findViewById(R.id.tvMatchNo);
            tvTeam = itemView.findViewById(R.id.tvTeam);
            ivTeam = itemView.findViewById(R.id.ivTeam);
            ivTeam1 = itemView.findViewById(R.id.ivTeam1);
            tvTeam1 = itemView.findViewById(R.id.tvTeam1);
            relLayout = itemView.findViewById(R.id.rel);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDate1 = itemView.findViewById(R.id.tvDate1);
            tvTime1 = itemView.findViewById(R.id.tvTime1);
            tvTime = itemView.findViewById(R.id.tvTime);
            timerLayout = itemView.findViewById(R.id.llTimer);
            tvStart = itemView.findViewById(R.id.tvStart);
            tvTimer = itemView.findViewById(R.id.tvTimer);
            adTemplate = itemView.findViewById(R.id.my_template);

            //--------------------- Native Ad ----------------------------
            nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
            templateView = itemView.findViewById(R.id.my_template);
            cardLayout = itemView.findViewById(R.id.cardview);

        }

    }


    /**
     * Called with the adapter whose shared ad views were last assigned. Each call replaces the ad
     * view in nativeAdLayout with a newly inflated one.
     */
    public static void populateNativeAd(UpcomingMatchAdapter adapter, NativeAd nativeAd) {
        // Detaches the ad from any views registered earlier before it is registered again at the
        // end of this method.
        nativeAd.unregisterView();

        // Shows the ad container and hides the card, so in that row the ad takes the card's place.
        adapter.nativeAdLayout.setVisibility(View.VISIBLE);
        adapter.cardLayout.setVisibility(View.GONE);

        adapter.adView = (LinearLayout) LayoutInflater.from(adapter.context)
                .inflate(R.layout.native_ad_layout_1, adapter.nativeAdLayout, false);
        // Clearing before adding leaves exactly one ad view in the container, even when the same
        // layout is filled again.
        adapter.nativeAdLayout.removeAllViews();
        adapter.nativeAdLayout.addView(adapter.adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adapter.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, adapter.nativeAdLayout);
        // The options view is added at index 0 of an emptied container, so repeated calls do not
        // stack options views.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        MediaView nativeAdIconView = adapter.adView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adapter.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        int adStatus = ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction, adStatus, nativeAd, sponsoredLabel, nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);

        // Registers the ad with its root view, media view, icon view and clickable views, so the
        // ad can handle clicks and display its media there.
        nativeAd.registerViewForInteraction(
                adapter.adView, nativeAdMedia, nativeAdIconView, clickableViews);

    }
}
