/*
 * Listens to one Facebook native ad held by an OverListAdapter and loads a Google native ad in its
 * place when the Facebook ad fails. On load, the Facebook ad's media download is started, and when
 * the media arrives OverListAdapter.showNativeAd renders it. Both steps run only when the
 * callback's ad is the very object held in the adapter's nativeAd, so callbacks from an ad the
 * adapter no longer holds do nothing. On error, a Google ad loader is built from the adapter's
 * context and the native_id string, and its callbacks switch the adapter's cardLayout, adContainer
 * and adTemplate.
 */
package app.bowling;

import android.content.Context;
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

import com.MelneTra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import app.ui.scroll.NativeAdStyles;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class AdLoadListener implements NativeAdListener{
    /**
     * Shared adapter that every callback reads for its nativeAd, context and ad views; it is set
     * once in the constructor.
     */
    public final OverListAdapter adapter;

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAd = this.adapter.nativeAd;
        // This is an identity test, not equals, so media is fetched only for the ad the adapter
        // holds right now.
        if (nativeAd != null && nativeAd == ad) {
            nativeAd.downloadMedia();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The Facebook ad failed, so a Google native ad is loaded in its place
        Context context = this.adapter.context;
        String adUnitId = context.getString(R.string.native_id);
        a.a.b.b.g.AppUtils.checkNotNull(context, "context cannot be null");
        yp clientFactory = aq.f.b;
        e50 adapterCreator = new e50();
        // The listeners below are attached to this builder, and it is built into an AdLoader only
        // after both are attached.
        rq adLoaderBuilder = (rq) new sp(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeAdListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd loadedAd) {
                // The Google card is shown and the Facebook container hidden once the Google ad
                // arrives.
                AdLoadListener.this.adapter.cardLayout.setVisibility(View.VISIBLE);
                AdLoadListener.this.adapter.adContainer.setVisibility(View.GONE);
                NativeAdStyles styles = new NativeAdStyles();
                AdLoadListener.this.adapter.adTemplate.setStyles(styles);
                AdLoadListener.this.adapter.adTemplate.setNativeAd(loadedAd);
            }
        };
        // A RemoteException while attaching the listener is only logged, so loading still goes
        // ahead without that callback.
        try {
            adLoaderBuilder.N3(new l80(nativeAdListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // This callback receives an error object and hides the card.
                AdLoadListener.this.adapter.cardLayout.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building throws, a loader made from new dt(new et()) is used instead, so adLoader
            // is always assigned before loadAd runs.
            adLoader = new AdLoader(context, adLoaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e);
            et emptyBuilder = new et();
            adLoader = new AdLoader(context, new dt(emptyBuilder), yo.a);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request comes from an AdRequest.Builder with nothing set on it, and the result
        // arrives in one of the two listeners above.
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        NativeAd nativeAd = this.adapter.nativeAd;
        if (nativeAd != null && nativeAd == ad) {
            try {
                // Any exception thrown while rendering is printed here instead of leaving the ad
                // callback.
                OverListAdapter.showNativeAd(this.adapter, nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public AdLoadListener(OverListAdapter adapter) {
        this.adapter = adapter;
    }
}
