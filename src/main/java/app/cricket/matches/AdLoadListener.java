package app.cricket.matches;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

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
import c.e.b.d.h.a.yp;

import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Facebook native ad listener for the upcoming-matches list. On success it binds the Facebook ad.
 * On error it falls back to a Google native ad loaded through AdLoader. Either goes into the ad
 * views of the row that asked for the ad.
 */
public class AdLoadListener implements NativeAdListener {
    public final UpcomingMatchAdapter adapter;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout cardLayout;
    public final TemplateView templateView;
    public AdLoadListener(UpcomingMatchAdapter adapter, View row) {
        this.adapter = adapter;
        nativeAdLayout = row.findViewById(R.id.native_ad_container);
        cardLayout = row.findViewById(R.id.cardview);
        templateView = row.findViewById(R.id.my_template);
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
        AppUtils.checkNotNull(context, "context cannot be null");
        yp clientFactory = aq.f.b;
        e50 adapterCreator = new e50();
        // The builder uses the native_id unit. Both listeners below are attached to it before it
        // is built.
        rq adLoaderBuilder = new sp(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                // On a Google load, the card is shown and the Facebook layout hidden. Styles are
                // applied before the ad is set on the template.
                cardLayout.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.GONE);
                NativeAdStyles styles =
                        new NativeAdStyles();
                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);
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
                cardLayout.setVisibility(View.GONE);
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
            // Binds the ad that loaded, in this row's views. Any exception is printed and
            // swallowed inside this callback.
            adapter.nativeAdLayout = nativeAdLayout;
            adapter.cardLayout = cardLayout;
            UpcomingMatchAdapter.populateNativeAd(adapter, (com.facebook.ads.NativeAd) ad);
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
