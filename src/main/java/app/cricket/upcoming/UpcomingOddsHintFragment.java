/*
 * Builds the upcoming-match odds-hint screen from fragment_upcoming_odds_hint and starts a
 * Facebook native ad request whose callbacks go to an OddsHintAdListener. The listener reads this
 * fragment's public fields and calls inflateNativeAd, so onCreateView assigns context and the ad
 * views before loadAd is called. inflateNativeAd renders the Facebook ad into adContainer and
 * hides cardView, the card the AdMob fallback fills instead. Two team tabs swap text and indicator
 * colours on click. From onResume until onDestroy the fragment listens to the ConnectivityMonitor
 * singleton, switching between the odds layout and a network error layout.
 */
package app.cricket.upcoming;

import a.a.b.b.g.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.view.ViewUtils;

import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Displays content for the upcoming match odds hint.
 */
public class UpcomingOddsHintFragment extends Fragment implements ConnectivityListener {

    public LinearLayout oddsLayout;
    public RelativeLayout networkErrorLayout;
    /**
     * Set to "0" or "1" by the team tab click handlers.
     */
    public String  selectedTeam;
    /**
     * The host activity, assigned in onCreateView. The ad listener, colour and resource lookups
     * and the network check all use it.
     */
    public Context context;
    public View rootView;
    public TextView team1View;
    public TextView team2View;
    public View team1Indicator;
    public View team2Indicator;
    public TemplateView templateView;
    /**
     * Root of the native_ad_layout_1 inflated by inflateNativeAd, reassigned on each call.
     */
    public LinearLayout nativeAdView;
    /**
     * Found by the same R.id.my_template as templateView, so both fields refer to one view; the
     * AdMob fallback draws into this reference.
     */
    public TemplateView adTemplateView;
    /**
     * Holds the Facebook ad layout; inflateNativeAd shows it and a loaded AdMob ad hides it.
     */
    public NativeAdLayout adContainer;
    /**
     * The request whose identity the listener checks; only this instance is rendered.
     */
    public NativeAd nativeAd;
    public ConnectivityMonitor connectivityMonitor;
    public Activity activity;
    public TextView recordView;
    /**
     * Card around the AdMob template; hidden when the Facebook ad renders or when the AdMob load
     * fails.
     */
    public LinearLayout cardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_upcoming_odds_hint, container, false);
        // The fragment must be created with arguments holding an upcomingcricket under "upcoming";
        // missing arguments or a different type make this line throw.
        upcomingcricket upcoming = (upcomingcricket) getArguments().getSerializable("upcoming");

        // Initialize views for this fragment
        context = requireActivity();
        // context and activity are the same object.
        activity = requireActivity();
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        oddsLayout = rootView.findViewById(R.id.lnodds);
        team1View = rootView.findViewById(R.id.team1);
        team2View = rootView.findViewById(R.id.team2);
        team1Indicator = rootView.findViewById(R.id.view1);
        team2Indicator = rootView.findViewById(R.id.view12);
        recordView = rootView.findViewById(R.id.txtrecord);
        templateView = rootView.findViewById(R.id.my_template);
        adContainer= rootView.findViewById(R.id.native_ad_container);
        adTemplateView = rootView.findViewById(R.id.my_template);
        cardView = rootView.findViewById(R.id.cardview);
        // A new NativeAd is made for each view creation, using the native_idfb placement string.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        NativeAdListener adListener = new OddsHintAdListener(this);
        // Loading is asynchronous: onAdLoaded, onMediaDownloaded or onError arrive later and read
        // the fields assigned above, which is why they are set first.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

        // Team 1 is highlighted initially
        ViewUtils.setTextColorRes(context, R.color.started, team1View);
        team2Indicator.setBackgroundColor(context.getResources().getColor(R.color.started));
        ViewUtils.setTextColorRes(context, R.color.GreyText, team2View);
        team1Indicator.setBackgroundColor(context.getResources().getColor(R.color.trans));
        recordView.setVisibility(View.VISIBLE);

        team1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab is kept as a string: "0" here, "1" in the team 2 handler.
                selectedTeam = "0";
                // Set colors to team 1
                ViewUtils.setTextColorRes(context, R.color.started, team1View);
                team2Indicator.setBackgroundColor(context.getResources().getColor(R.color.started));
                // Reset colors for team 2
                ViewUtils.setTextColorRes(context, R.color.GreyText, team2View);
                team1Indicator.setBackgroundColor(context.getResources().getColor(R.color.trans));

                recordView.setVisibility(View.VISIBLE);
            }
        });

        team2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the team 1 handler with the roles of the two tabs swapped.
                selectedTeam = "1";
                // Set colors to team 2
                ViewUtils.setTextColorRes(context, R.color.started, team2View);
                team1Indicator.setBackgroundColor(context.getResources().getColor(R.color.started));
                // Reset colors for team 1
                ViewUtils.setTextColorRes(context, R.color.GreyText, team1View);
                team2Indicator.setBackgroundColor(context.getResources().getColor(R.color.trans));

                recordView.setVisibility(View.VISIBLE);

            }
        });

        return rootView;
    }

    /**
     * Renders the Facebook ad, called by OddsHintAdListener after media download. It is static, so
     * it reaches the fragment only through frag and needs frag.context, adContainer and cardView
     * already set.
     */
    public static void inflateNativeAd(UpcomingOddsHintFragment frag, NativeAd nativeAd) {

        // Drops any earlier interaction binding before the ad is registered against the newly
        // inflated layout.
        nativeAd.unregisterView();

        frag.adContainer.setVisibility(View.VISIBLE);
        // Hiding the AdMob card keeps a single ad area visible.
        frag.cardView.setVisibility(View.GONE);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(frag.context);
        // Inflate the Ad view.
        frag.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, frag.adContainer, false);
        frag.adContainer.addView(frag.nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = frag.nativeAdView.findViewById(R.id.ad_choices_container);
        // removeAllViews empties the slot first, so one AdOptionsView sits at index 0 after each
        // call.
        AdOptionsView adOptionsView = new AdOptionsView(frag.context, nativeAd, frag.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView headlineText = frag.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView mediaView = frag.nativeAdView.findViewById(R.id.native_ad_media);
        TextView advertiserTextView = frag.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView descriptionTextView = frag.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredText = frag.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = frag.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        MediaView nativeAdIcon=frag.nativeAdView.findViewById(R.id.native_ad_icon);

        // The boolean from ViewUtils.bindAdText becomes VISIBLE or INVISIBLE and is passed with
        // the call-to-action button to ViewUtils.bindNativeAd. INVISIBLE still reserves the
        // button's space. The returned list seeds the clickable views.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(callToActionButton, ViewUtils.bindAdText(nativeAd, headlineText, descriptionTextView, advertiserTextView)
                ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredText, headlineText);

        // Appending the button makes sure it is in the list registered for taps.
        clickableViews.add(callToActionButton);
        // Register the Ad view for user interaction
        nativeAd.registerViewForInteraction(frag.nativeAdView, mediaView, nativeAdIcon, clickableViews);

    }

    @Override
    public void onResume() {
        // Uses the shared monitor instance, and registration happens on every resume.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // connectivityMonitor is null if onResume never ran, so the guard skips unregistering in
        // that case.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }

        super.onDestroy();
    }
    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {

        // Visibility follows AppUtils.isNetworkAvailable(context), not the isConnected argument.
        if (AppUtils.isNetworkAvailable(context)) {
            // Online branch: dismiss the loading indicator via AppUtils.hideLoading, show the odds
            // and hide the error screen.
            AppUtils.hideLoading();
            oddsLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);

        } else {
            // Show the network error layout
            oddsLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

}
