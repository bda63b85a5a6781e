/*
 * Reacts to a Facebook native ad load on behalf of a SettingsFragment. On success it hands the
 * fragment's stored Facebook ad to SettingsFragment.populateNativeAd. On error it builds a Google
 * AdLoader for the native_id ad unit and loads a fresh native ad. A Google ad that loads shows the
 * card, hides the Facebook container and fills the template view, while a Google load failure
 * hides the card. Click, impression and media callbacks do nothing.
 */
package app.settings;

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
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import a.a.b.b.g.AppUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderListener implements NativeAdListener {
    /**
     * The fragment whose context, views and stored Facebook ad every callback reads; it is set
     * once in the constructor.
     */
    public final SettingsFragment owner;

    public AdLoaderListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Populates from owner.nativeAd rather than the ad argument, so the fragment must have
            // stored its ad before loading it; any exception is printed and the callback returns
            // normally.
            SettingsFragment.populateNativeAd(owner, owner.nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    // Falls back to a Google native ad when the Facebook ad fails to load.
    @Override
    public void onError(Ad ad, AdError adError) {
        Context context = owner.context;
        String nativeId = context.getResources().getString(R.string.native_id);
        AppUtils.checkNotNull(context, "context cannot be null");
        yp adClient = aq.f.b;
        e50 adapterCreator = new e50();
        rq loaderBuilder = new sp(adClient, context, nativeId, adapterCreator).d(context, false);

        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                // The Google ad replaces the Facebook container inside the same card, so only the
                // template view is visible.
                owner.cardView.setVisibility(View.VISIBLE);
                owner.adContainer.setVisibility(View.GONE);

                owner.nativeTemplateView.setStyles(new NativeAdStyles());
                owner.nativeTemplateView.setNativeAd(nativeAd);
            }
        };
        // A RemoteException while adding the loaded listener is logged, and the method still goes
        // on to build and load the ad.
        try {
            loaderBuilder.N3(new l80(loadedListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A Google load failure hides the whole card, so the screen shows no ad slot at
                // all.
                owner.cardView.setVisibility(View.GONE);
            }
        };
        try {
            loaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            f_2.M3("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        // If building throws RemoteException, the catch builds a substitute loader so loadAd below
        // is still reached with a non-null loader.
        try {
            adLoader = new AdLoader(context, loaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            f_2.y3("Failed to build AdLoader.", e);
            et emptyLoader = new et();
            adLoader = new AdLoader(context, new dt(emptyLoader), yo.a);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Sends a default request with no extra options; results arrive only through the two
        // listeners registered above.
        adLoader.loadAd(new AdRequest(requestBuilder));
    }
}
