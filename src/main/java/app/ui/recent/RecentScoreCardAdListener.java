/*
 * Listens to the Facebook native ad of a RecentScoreCardFragment and fills the fragment's ad slot
 * from it. A successful load leads through onAdLoaded to a media download, and onMediaDownloaded
 * then passes the ad to RecentScoreCardFragment.showNativeAd. Each of these steps first checks
 * that the callback ad is the host's nativeAd. On a Facebook error, onError loads a Google native
 * ad with the native_id unit, puts it into host.templateView and shows host.cardView, or hides the
 * card if that load fails as well.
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
import com.MelneTra.ui.fragment.sub.Recent.RecentScoreCardFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class RecentScoreCardAdListener implements NativeAdListener {
    /**
     * Fragment that owns the Facebook ad, the ad views and the activity used by all callbacks.
     */
    public final RecentScoreCardFragment host;

    public RecentScoreCardAdListener(final RecentScoreCardFragment host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently stored in host.nativeAd may trigger a media download; callbacks
        // for any other ad return here.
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
                // Showing the Google card hides the Facebook container, so the two ads never
                // appear together.
                host.cardView.setVisibility(View.VISIBLE);
                host.nativeAdContainer.setVisibility(View.GONE);
                host.templateView.setStyles(new NativeAdStyles());
                host.templateView.setNativeAd(nativeAd);
            }
        };

        // Add the unified ad loaded listener.
        try {
            // If attaching the native listener throws a RemoteException, it is logged and the
            // request is still sent.
            client.N3(new l80(listener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }

        // Hide the card when the fallback ad fails to load.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // When the fallback also fails, the whole card is hidden instead of leaving an
                // empty frame.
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
            // A RemoteException from client.a() is logged and a loader is built from other
            // arguments, so loadAd below always has an object to call.
            adLoader  = new AdLoader(activity, client.a(),yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new dt(new et()), yo.a);
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request is built from an empty builder, so no extra request options are set.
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
            // Exceptions thrown while showing the ad are printed and not rethrown into the ad
            // callback.
            RecentScoreCardFragment.showNativeAd(host, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
