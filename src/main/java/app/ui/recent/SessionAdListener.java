/*
 * Handles the Facebook native ad events for a SessionFragment. onAdLoaded starts the media
 * download only for the ad held in host.nativeAd, and onMediaDownloaded, after the same check,
 * calls SessionFragment.populateNativeAd to build the ad view. When the Facebook ad fails, onError
 * asks for a Google native ad from the native_id unit, shows it in host.templateView inside
 * host.cardView and hides host.adContainer, or hides the card if the Google load fails.
 */
package app.ui.recent;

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

public class SessionAdListener implements NativeAdListener {
    /**
     * Fragment whose nativeAd, views and activity the callbacks use.
     */
    public final SessionFragment host;

    public SessionAdListener(final SessionFragment host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An ad that is not the fragment's current nativeAd is ignored, so only that ad downloads
        // media.
        if (host.nativeAd == null || host.nativeAd != ad) {
            return;
        }
        // Download the ad's media.
        host.nativeAd.downloadMedia();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Activity activity = host.activity;
        String adUnitId =activity.getResources().getString(R.string.native_id);

        AppUtils.checkNotNull(activity, "context cannot be null");
        rq client = new sp(aq.f.b, activity, adUnitId, new e50()).d(activity , false);

        // Implement unified ad loaded listener.
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // The Facebook container is hidden whenever the Google ad is shown, keeping one ad
                // area visible.
                host.cardView.setVisibility(View.VISIBLE);
                host.adContainer.setVisibility(View.GONE);
                host.templateView.setStyles(new NativeAdStyles());
                host.templateView.setNativeAd(nativeAd);
            }
        };

        // Add the unified ad loaded listener.
        try {
            // A RemoteException while adding the listener is logged, and the Google request
            // continues.
            client.N3(new l80(listener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }

        // Hide the card when the fallback ad fails to load.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed Google load hides the card, so the slot disappears rather than staying
                // empty.
                host.cardView.setVisibility(View.GONE);
            }
        };
        try {
            client.T3(new qo(adListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            // If client.a() throws, a loader built from other arguments is used, so adLoader is
            // not null at loadAd.
            adLoader  = new AdLoader(activity, client.a(),yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new dt(new et()), yo.a);
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        adLoader.loadAd(new  AdRequest(builder));
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        NativeAd nativeAd = host.nativeAd;

        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        try {
            // Exceptions from populateNativeAd are printed and swallowed inside the callback.
            SessionFragment.populateNativeAd(host, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
