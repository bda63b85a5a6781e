/*
 * Tracks the Facebook native ad of an UpcomingSessionInfoFragment and acts only when a callback's
 * ad is host.nativeAd. A load triggers a media download, and the download completion calls
 * UpcomingSessionInfoFragment.inflateNativeAd, which shows adContainer and hides cardView. When
 * the Facebook load errors, an AdMob AdLoader for the native_id unit is built and started. Its
 * success callback shows cardView, hides adContainer and fills adTemplateView, while its failure
 * callback hides cardView. All view fields are read through host at callback time.
 */
package app.cricket.upcoming;

import a.a.b.b.g.AppUtils;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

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
import c.e.b.d.h.a.yp;

import com.MelneTra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for the Facebook native ad. When the Facebook ad fails to load,
 * an AdMob native ad is requested instead.
 */
public class SessionInfoAdListener implements NativeAdListener {
    /**
     * Fragment whose context, ad request and ad views every callback reads.
     */
    public final UpcomingSessionInfoFragment host;

    public SessionInfoAdListener(@NonNull UpcomingSessionInfoFragment host) {
        this.host = host;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        final Context context = host.context;
        // The AdMob fallback uses the native_id string resource as its unit id.
        String adMobNativeId = context.getResources().getString(R.string.native_id);
        //Initializing the AdLoader
        AppUtils.checkNotNull(context, "context cannot be null");
        yp adClient = aq.f.b;
        e50 adapters = new e50();
        // sp is constructed from aq.f.b, the context, the unit id and a fresh e50. Its d(context,
        // false) result is the rq used for both registrations and for the final build.
        rq adLoaderBuilder = new sp(adClient, context, adMobNativeId, adapters).d(context, false);
        // Shows the AdMob ad in the template once it has loaded
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // The AdMob ad takes cardView, so the Facebook container is hidden to avoid
                // showing two ad areas.
                host.cardView.setVisibility(View.VISIBLE);
                //Hiding the ad container
                host.adContainer.setVisibility(View.GONE);
                //Customizing the native ad
                NativeAdStyles styles = new NativeAdStyles();
                host.adTemplateView.setStyles(styles);
                host.adTemplateView.setNativeAd(nativeAd);
            }
        };

        /** This listener hides the card where the google ad would have shown.
         */
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed AdMob load hides the card, and no further request is made.
                host.cardView.setVisibility(View.GONE);
            }
        };
        // Each registration is guarded on its own, so one RemoteException, logged through f_2.M3,
        // does not stop the other.
        try {
            adLoaderBuilder.N3(new l80(listener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }
        try {
            adLoaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to set AdListener.", e);
        }
        /*
        Create Ad Loader
         */
        AdLoader googleAdLoader;
        // If adLoaderBuilder.a() throws, the loader wraps a dt built over a new et instead, so the
        // request below still runs.
        try {
            googleAdLoader = new AdLoader(context, adLoaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            et nativeContentMapper = new et();
            dt contentAdMapper = new dt(nativeContentMapper);
            googleAdLoader = new AdLoader(context, contentAdMapper, yo.a);
        }
        // One default AdRequest is sent per onError call.
        AdRequest.Builder builder = new AdRequest.Builder();
        googleAdLoader.loadAd(new AdRequest(builder));
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        NativeAd nativeAd = host.nativeAd;
        // Ignores callbacks for any ad other than the fragment's current one, including after
        // host.nativeAd is set to null.
        if (nativeAd != null && nativeAd == ad) {
            try {
                // Failures while inflating or binding are printed and swallowed rather than
                // propagated to the ad library.
                UpcomingSessionInfoFragment.inflateNativeAd(host, nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = host.nativeAd;
        if (nativeAd != null && nativeAd == ad) {
            // Media is downloaded first; the view is built only once onMediaDownloaded arrives.
            nativeAd.downloadMedia();
        }
    }

    /**
     * Clicks and impressions are left unhandled.
     */
    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
