package app.cricket.matches;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import a.a.b.b.g.h_2;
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
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Facebook native ad listener for the upcoming-matches list. On success it binds the Facebook ad.
 * On error it falls back to a Google native ad loaded through AdLoader.
 */
public class AdLoadListener implements NativeAdListener {
    public final UpcomingMatchAdapter adapter;
    public AdLoadListener(UpcomingMatchAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
        // if media is downloaded
    }


    @Override
    public void onError(final Ad ad, AdError adError) {
        // Ad error callback: fall back to a Google native ad
        Context context = adapter.context;
        String adUnitId = context.getString(R.string.native_id);
        h_2.k(context, "context cannot be null");
        yp clientFactory = aq.f.b;
        e50 adapterCreator = new e50();
        // The builder uses the native_id unit. Both listeners below are attached to it before it
        // is built.
        rq adLoaderBuilder = (rq) new sp(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                // On a Google load, the card is shown and the Facebook layout hidden. Styles are
                // applied before the ad is set on the template.
                adapter.cardLayout.setVisibility(View.VISIBLE);
                adapter.nativeAdLayout.setVisibility(View.GONE);
                NativeAdStyles styles =
                        new NativeAdStyles();
                adapter.templateView.setStyles(styles);
                adapter.templateView.setNativeAd(nativeAd);
            }
        };
        try {
            adLoaderBuilder.N3(new l80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // If the Google fallback also fails, the card is hidden so no empty slot remains.
                adapter.cardLayout.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If building throws, a loader over an empty delegate takes its place, so loadAd below
            // is still called on a non-null loader.
            adLoader = new AdLoader(context, adLoaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            et emptyLoader = new et();
            adLoader = new AdLoader(context, new dt(emptyLoader), yo.a);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request uses a default builder with no extras.
        adLoader.loadAd(new AdRequest(requestBuilder));

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback

        try {
            // Binds the adapter's stored nativeAd, not the ad argument. Any exception is printed
            // and swallowed inside this callback.
            UpcomingMatchAdapter.onAdLoaded(adapter, adapter.nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

}
