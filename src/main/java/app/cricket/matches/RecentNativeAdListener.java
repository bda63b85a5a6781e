/*
 * Receives the outcome of one Facebook native ad load for a recent result row, keeping that row's
 * Facebook container, Google card and template view from bind time. A loaded ad goes to
 * RecentResultsAdapter.inflateNativeAd after the adapter's adContainer and cardView fields are
 * pointed at this row. A failed load starts a Google native ad load. Its success fills this row's
 * template view and its failure hides the row's card.
 */
package app.cricket.matches;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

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
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import app.ui.scroll.NativeAdStyles;
import a.a.b.b.g.AppUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Fills the ad views of the row that asked for the ad from the Facebook native ad that loaded,
 * and loads a Google native ad into that row's template view when that load fails.
 */
public class RecentNativeAdListener implements NativeAdListener {
    public final RecentResultsAdapter adapter;
    public final NativeAdLayout adContainer;
    public final LinearLayout cardView;
    public final TemplateView templateView;

    /**
     * Looking the views up in the bound row lets later callbacks reach this row even after the
     * adapter's shared fields point elsewhere; missing ids leave fields null.
     */
    public RecentNativeAdListener(RecentResultsAdapter adapter, View row) {
        this.adapter = adapter;
        adContainer = row.findViewById(R.id.native_ad_container);
        cardView = row.findViewById(R.id.cardview);
        templateView = row.findViewById(R.id.my_template);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // adContainer and cardView on the adapter are set to this row just before
            // inflateNativeAd runs; any exception is printed and swallowed, leaving the row
            // unchanged.
            adapter.adContainer = adContainer;
            adapter.cardView = cardView;
            RecentResultsAdapter.inflateNativeAd(adapter, (NativeAd) ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicks need no handling here, and neither do impressions or media downloads further down, so
     * all three are empty.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    // Falls back to a Google native ad when the Facebook ad fails to load.
    @Override
    public void onError(Ad ad, AdError adError) {
        Context context = adapter.context;
        // The Google ad unit id is read from the native_id string resource.
        String adUnitId = context.getString(R.string.native_id);
        AppUtils.checkNotNull(context, "context cannot be null");
        yp clientFactory = aq.f.b;
        e50 adapterCreator = new e50();
        // Both listeners below are attached to loaderBuilder before a() builds the loader.
        rq loaderBuilder = new sp(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                // The Google card is shown and the Facebook container hidden, then default
                // NativeAdStyles are applied before the ad is placed in this row's template view.
                cardView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);


                NativeAdStyles styles = new NativeAdStyles();

                templateView.setStyles(styles);


                templateView.setNativeAd(unifiedNativeAd);
            }
        };
        // A RemoteException here is logged through M3, and the load continues without this
        // listener.
        try {
            loaderBuilder.N3(new l80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e);
        }
        // A failed Google load hides the card and leaves the Facebook container as it was.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Called when no ad could be loaded.
                cardView.setVisibility(View.GONE);
            }
        };
        try {
            loaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws RemoteException it is logged through y3 and the loader is built from
        // dt wrapping a new et, so adLoader is assigned on both paths.
        try {
            adLoader = new AdLoader(context, loaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e);
            et emptyLoader = new et();
            adLoader = new AdLoader(context, new dt(emptyLoader), yo.a);
        }

        // A plain request with no extra settings starts the load, and its result reaches the
        // listeners attached above.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
