/*
 * Drives the native ad shown in SessionFragment, with a Google fallback. onAdLoaded starts the
 * media download, and onMediaDownloaded hands the ad to SessionFragment.renderNativeAd. onError
 * instead builds and starts a Google native ad load that fills fragment.nativeTemplate inside the
 * card view. Both paths toggle cardView and nativeAdLayout in opposite directions so that one ad
 * container is shown at a time.
 */
package app.qualaria.fragment;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import a.a.b.b.g.AppUtils;
import app.ui.scroll.NativeAdStyles;
import c.e.b.d.e.p.f_2;
import c.e.b.d.h.a.aq;
import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.e50;
import c.e.b.d.h.a.et;
import c.e.b.d.h.a.l80;
import c.e.b.d.h.a.qo;
import c.e.b.d.h.a.rq;
import c.e.b.d.h.a.sp;
import c.e.b.d.h.a.yo;

import com.MelneTra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class NativeAdLoadListener implements NativeAdListener {

    public final SessionFragment fragment;

    public NativeAdLoadListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Acts only for the ad the fragment currently holds; a callback for another NativeAd
        // object, or one arriving while nativeAd is null, is ignored.
        if (this.fragment.nativeAd != null && this.fragment.nativeAd == ad) {
            // Exceptions from rendering are printed and go no further than this callback.
            try {
                SessionFragment.renderNativeAd(this.fragment, this.fragment.nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Falls back to a Google native ad when the Facebook ad fails to load
    @Override
    public void onError(Ad ad, AdError error) {
        // Uses the fragment's activity, so this must run after onCreateView has set it; the
        // listener is created there after that assignment.
        Activity activity = this.fragment.activity;
        String adid = activity.getResources().getString(R.string.native_id);
        AppUtils.checkNotNull(activity, "context cannot be null");
        // The Google fallback ad unit comes from R.string.native_id; the loaded-ad listener and
        // the failure listener below are both given to this builder before the AdLoader is built
        // from it.
        rq adLoaderBuilder = new sp(aq.f.b, activity, adid, new e50()).d(activity, false);
        final com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                // A loaded Google ad swaps containers: the card holding the template is shown, the
                // Facebook layout hidden, and a fresh NativeAdStyles is applied before the ad is
                // set.
                fragment.cardView.setVisibility(View.VISIBLE);
                fragment.nativeAdLayout.setVisibility(View.GONE);
                NativeAdStyles styles = new NativeAdStyles();
                fragment.nativeTemplate.setStyles(styles);
                fragment.nativeTemplate.setNativeAd(unifiedNativeAd);
            }
        };
        try {
            // A RemoteException here is logged and the method carries on, so the load below still
            // starts.
            adLoaderBuilder.N3(new l80(listener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }
        AdListener defaultAdListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed Google load hides the card that would hold the template.
                fragment.cardView.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.T3(new qo(defaultAdListener));
        } catch (RemoteException e2) {
            f_2.M3("Failed to set AdListener.", e2);
        }
        AdLoader adLoader;
        try {
            // If building the loader throws RemoteException, a second AdLoader built from other
            // arguments is used, so loadAd below always has an object to call.
            adLoader = new AdLoader(activity, adLoaderBuilder.a(), yo.a);
        } catch (RemoteException e3) {
            f_2.y3("Failed to build AdLoader.", e3);
            adLoader = new AdLoader(activity, new dt(new et()), yo.a);
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        // Starts the load with a default request made from an empty builder.
        adLoader.loadAd(new AdRequest(builder));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // First step of the chain: a loaded ad that is the fragment's current one begins its media
        // download, which later arrives at onMediaDownloaded.
        NativeAd nativeAd = this.fragment.nativeAd;
        if (nativeAd != null && nativeAd == ad) {
            this.fragment.nativeAd.downloadMedia();
        }
    }

    /**
     * Clicks and impressions get no extra handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
