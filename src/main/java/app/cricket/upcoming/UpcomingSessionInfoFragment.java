/*
 * Inflates the upcoming-match session info screen and starts a Facebook native ad request handled
 * by a SessionInfoAdListener. The listener uses this fragment's public fields and calls
 * inflateNativeAd, so onCreateView assigns context and the ad views before the request. A Facebook
 * ad is rendered into adContainer with cardView hidden, while the AdMob fallback uses cardView and
 * adTemplateView. From onResume to onDestroy the fragment is registered with the
 * ConnectivityMonitor singleton and toggles contentLayout and a network error layout to match
 * AppUtils.isNetworkAvailable.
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
 * Displays content for the upcoming match session info.
 */
public class UpcomingSessionInfoFragment extends Fragment implements ConnectivityListener {

    public RelativeLayout progressBar;
    public RelativeLayout networkErrorLayout;
    public LinearLayout contentLayout;
    /**
     * The host activity, set in onCreateView and read by the ad listener and the network check.
     */
    public Context context;
    public View rootView;
    public TemplateView templateView;
    /**
     * Layout inflated from native_ad_layout_1 on each inflateNativeAd call.
     */
    public LinearLayout nativeAdView;
    /**
     * Looked up by the same R.id.my_template as templateView, so both reference one view.
     */
    public TemplateView adTemplateView;
    /**
     * The ad request the listener compares each callback against.
     */
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    /**
     * Card for the AdMob template, hidden once a Facebook ad is shown or an AdMob load fails.
     */
    public LinearLayout cardView;
    public Activity activity;
    public ConnectivityMonitor connectivityMonitor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_upcoming_session_info, container, false);

        // Arguments must be present and hold an upcomingcricket under "upcoming"; otherwise this
        // throws.
        upcomingcricket upcoming = (upcomingcricket) getArguments().getSerializable("upcoming");

        // Initialize views for this fragment
        context = requireActivity();
        // The same object as context.
        activity = requireActivity();
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        progressBar = rootView.findViewById(R.id.progress_bar);
        contentLayout = rootView.findViewById(R.id.rel);
        templateView = rootView.findViewById(R.id.my_template);
        adContainer= rootView.findViewById(R.id.native_ad_container);
        adTemplateView = rootView.findViewById(R.id.my_template);
        cardView = rootView.findViewById(R.id.cardview);
        // One NativeAd per view creation, created from the native_idfb placement string.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        NativeAdListener adListener = new SessionInfoAdListener(this);
        // Callbacks arrive asynchronously and rely on the fields assigned above.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

        return rootView;
    }
    /**
     * Builds the Facebook ad view for frag after SessionInfoAdListener sees the media downloaded;
     * frag's context, adContainer and cardView must already be set.
     */
    public static void inflateNativeAd(UpcomingSessionInfoFragment frag,  NativeAd nativeAd) {

        // Clears any earlier interaction binding before registering the new layout.
        nativeAd.unregisterView();

        frag.adContainer.setVisibility(View.VISIBLE);
        frag.cardView.setVisibility(View.GONE);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(frag.context);
        // Inflate the Ad view.
        frag.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, frag.adContainer, false);
        frag.adContainer.addView(frag.nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = frag.nativeAdView.findViewById(R.id.ad_choices_container);
        // The options icon slot is emptied and refilled, so it never holds more than this one
        // AdOptionsView.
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

        // bindAdText's result picks VISIBLE or INVISIBLE, which bindNativeAd receives with the
        // call-to-action button. The list it returns becomes the clickable views.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(callToActionButton, ViewUtils.bindAdText(nativeAd, headlineText, descriptionTextView, advertiserTextView)
                ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredText, headlineText);

        // The button is added so taps on it are registered with the ad.
        clickableViews.add(callToActionButton);
        // Register the Ad view for user interaction
        nativeAd.registerViewForInteraction(frag.nativeAdView, mediaView, nativeAdIcon, clickableViews);

    }

    @Override
    public void onResume() {
        // The singleton monitor gets this fragment on every resume.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy without a prior onResume, when no monitor was fetched.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }

        super.onDestroy();
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {

        // Visibility follows AppUtils.isNetworkAvailable(context), not the isConnected argument.
        if (AppUtils.isNetworkAvailable(context)) {
            // Network available: hide the loading indicator, show the content and hide the error
            // layout.
            AppUtils.hideLoading();
            contentLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);

        } else {
            // Show the network error layout
            contentLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

}
