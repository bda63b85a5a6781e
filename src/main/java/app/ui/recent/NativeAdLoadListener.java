/*
 * Handles Facebook native ad events for RecentMatchFragment. When the fragment's current ad loads,
 * its media download is requested, and once the media arrives the ad is handed to
 * RecentMatchFragment.showNativeAd. If the Facebook load fails, onError requests a Google native
 * ad for the native_id unit instead. A Google ad that loads shows cardLayout, hides
 * nativeAdContainer and fills adTemplateView, while a failed Google load hides cardLayout. Clicks
 * and impressions are ignored.
 */
package app.ui.recent;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import c.e.b.d.h.a.aq;
import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.e50;
import c.e.b.d.h.a.et;
import c.e.b.d.h.a.l80;
import c.e.b.d.h.a.qo;
import c.e.b.d.h.a.rq;
import c.e.b.d.h.a.sp;
import c.e.b.d.h.a.yo;
import c.e.b.d.h.a.yp;

import app.ui.scroll.NativeAdStyles;

import com.MelneTra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import a.a.b.b.g.AppUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class NativeAdLoadListener implements NativeAdListener {
    public final RecentMatchFragment fragment;
    /**
     * Only the media download is requested here; showing the ad waits for onMediaDownloaded, which
     * applies the same current-ad check again.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore ads other than the current one
        if ((this.fragment.nativeAd == null) || (this.fragment.nativeAd != ad)) {
            return;
        }
        // Download media
        this.fragment.nativeAd.downloadMedia();
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Unlike the other callbacks, this does not compare the failed ad with fragment.nativeAd,
        // so any Facebook error starts a Google request.
        Activity activity=fragment.activity;
        String admobId=activity.getResources().getString(R.string.native_id);
        AppUtils.checkNotNull(activity, "context cannot be null");
        yp adManager = aq.f.b;
        e50 loaderTemplate=new e50();
        sp builder=new sp(adManager, activity, admobId, loaderTemplate);

        rq internal = builder.d(activity, false);
        NativeAd.OnNativeAdLoadedListener loadedListener;
        loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                // On success the Facebook container is hidden and the card shown, so only the
                // template view displays the Google ad.
                fragment.cardLayout.setVisibility(View.VISIBLE);
                fragment.nativeAdContainer.setVisibility(View.GONE);
                fragment.adTemplateView.setStyles(new NativeAdStyles());
                fragment.adTemplateView.setNativeAd(unifiedNativeAd);
            }
        };
        // A RemoteException while registering either listener is only logged; the loader is still
        // built and the request still sent.
        try {
            internal.N3(new l80(loadedListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e);
        }
        AdListener googleListener;
        googleListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                fragment.cardLayout.setVisibility(View.GONE);
            }
        };
        try {
            internal.T3(new qo(googleListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building from the builder fails, a fallback loader is created instead, so adLoader is
        // assigned on both paths before loadAd is called.
        try {
            adLoader = new AdLoader(activity, internal.a(), yo.a);
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e);
            et nativeContentMapper=new et();
            dt mapper=new dt(nativeContentMapper);
            adLoader = new AdLoader(activity,mapper, yo.a);
        }

        // A plain request built from a default builder, with no extra targeting set.
        AdRequest.Builder requestBuilder=new AdRequest.Builder();
        AdRequest adRequest=new AdRequest(requestBuilder);
        adLoader.loadAd(adRequest);
    }
    @Override
    public void onAdClicked(Ad ad) {

    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    public void onMediaDownloaded(Ad ad) {
        if ((fragment.nativeAd == null) || (fragment.nativeAd != ad)) {
            return;
        }
        // Any exception thrown while showing the ad is printed and not rethrown, so the listener
        // itself never fails here.
        try {
            // Native ad finished downloading all assets
            RecentMatchFragment.showNativeAd(fragment,fragment.nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public NativeAdLoadListener(RecentMatchFragment fragment) {
        this.fragment = fragment;
    }
}
