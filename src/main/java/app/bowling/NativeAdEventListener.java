/*
 * Reacts to the lifecycle of the Facebook native ad that RecentHintsAdapter starts for an ad row.
 * A successful load triggers a media download, and the finished download fills the adapter's ad
 * container through populateNativeAd; both steps act only when the callback's ad is the adapter's
 * current nativeAd. On error it builds a Google ad loader whose callbacks show or hide the
 * adapter's cardView and render into its templateView. Every view touched is one the adapter last
 * bound for an ad row.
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

import c.e.b.d.e.p.f_2;
import app.ui.scroll.NativeAdStyles;

import com.MelneTra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import a.a.b.b.g.AppUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class NativeAdEventListener implements NativeAdListener {
    public final RecentHintsAdapter adapter;

    public NativeAdEventListener(RecentHintsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The Facebook ad failed, so a Google native ad is loaded instead
        Context context = this.adapter.context;
        String nativeId = context.getString(R.string.native_id);
        AppUtils.checkNotNull(context, "context cannot be null");
        yp client = aq.f.b;
        e50 factory = new e50();
        client.getClass();
        rq loaderBuilder = (rq) new sp(client, context, nativeId, factory).d(context, false);
        try {
            loaderBuilder.N3(new l80(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd loadedAd) {
                    // On success the Google ad takes the card and the Facebook container is
                    // hidden.
                    NativeAdEventListener.this.adapter.cardView.setVisibility(View.VISIBLE);
                    NativeAdEventListener.this.adapter.nativeAdContainer.setVisibility(View.GONE);
                    NativeAdStyles styles = new NativeAdStyles();
                    NativeAdEventListener.this.adapter.templateView.setStyles(styles);
                    NativeAdEventListener.this.adapter.templateView.setNativeAd(loadedAd);
                }
            }));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.T3(new qo(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // If the Google ad also fails, the card is hidden.
                    NativeAdEventListener.this.adapter.cardView.setVisibility(View.GONE);
                }
            }));
        } catch (RemoteException e) {
            f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(context, loaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            // When building throws, a loader made from the fallback objects is used, so adLoader
            // is never null at loadAd.
            adLoader = new AdLoader(context, new dt(new et()), yo.a);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request is built with no options set on the builder.
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        NativeAd nativeAd = this.adapter.nativeAd;
        // A later ad-row bind replaces nativeAd, so media from an older ad is ignored; exceptions
        // while filling the views are only printed.
        if (nativeAd != null && nativeAd == ad) {
            try {
                RecentHintsAdapter.populateNativeAd(this.adapter, this.adapter.nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAdBase = this.adapter.nativeAd;
        // Same identity check as onMediaDownloaded: only the current ad downloads media.
        if (nativeAdBase != null && nativeAdBase == ad) {
            this.adapter.nativeAd.downloadMedia();
        }
    }
}
