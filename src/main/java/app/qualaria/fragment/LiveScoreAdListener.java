/*
 * Drives the fragment's Facebook native ad and falls back to a Google native ad when it fails. A
 * successful load starts a media download for fragment.nativeAd, and once the media arrives
 * LiveScoreCardFragment.showNativeAd displays it. On error, a Google loader is built for the
 * native_id unit. A loaded Google ad shows cardView, hides adContainer and fills templateView,
 * while a Google failure hides cardView.
 */
package app.qualaria.fragment;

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
import com.MelneTra.ui.fragment.sub.Live.LiveScoreCardFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

// 实现 NativeAdListener 接口的 Facebook 原生广告监听器
public class LiveScoreAdListener implements NativeAdListener {

    // 所属 LiveScoreCardFragment 的引用
    public final LiveScoreCardFragment fragment;

    // 构造函数
    public LiveScoreAdListener(LiveScoreCardFragment liveScoreCardFragment) {
        this.fragment = liveScoreCardFragment;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // 如果广告加载成功，则尝试下载广告的媒体内容
        NativeAdBase nativeAdBase = this.fragment.nativeAd;
        // Identity check: a callback for an ad the fragment has since replaced is ignored, and
        // nothing happens while nativeAd is null.
        if (nativeAdBase != null && nativeAdBase == ad) {
            nativeAdBase.downloadMedia();
        }
    }

    @Override // com.facebook.ads.AdListener
    public void onError(final Ad ad, AdError adError) {
        // 如果广告加载失败，则改用 Google 原生广告
        Activity activity = this.fragment.activity;
        // fragment.activity must be non-null, because it supplies both the ad unit id and the
        // context for the loader.
        String adUnitId = activity.getResources().getString(R.string.native_id);
        a.a.b.b.g.AppUtils.checkNotNull(activity, "context cannot be null");
        yp clientApi = aq.f.b;
        e50 adapterCreator = new e50();
        // A null value here ends the fallback with a NullPointerException before any listener is
        // attached or any request is made.
        if (clientApi == null) {
            throw null;
        }
        rq adLoaderBuilder = new sp(clientApi, activity, adUnitId, adapterCreator).d(activity, false);
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // 如果广告加载成功，则显示广告
                LiveScoreAdListener.this.fragment.cardView.setVisibility(View.VISIBLE);
                // Shows cardView and removes adContainer from layout, then gives templateView
                // fresh NativeAdStyles before handing it the loaded ad.
                LiveScoreAdListener.this.fragment.adContainer.setVisibility(View.GONE);
                LiveScoreAdListener.this.fragment.templateView.setStyles(new NativeAdStyles());
                LiveScoreAdListener.this.fragment.templateView.setNativeAd(nativeAd);
            }
        };
        // Each builder step catches RemoteException on its own. A failure at one step is logged
        // and setup continues to the next.
        try {
            adLoaderBuilder.N3(new l80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e);
        }
        // A Google failure only hides cardView; adContainer keeps whatever visibility it already
        // had.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // 如果广告加载失败，则隐藏 Google 广告
                LiveScoreAdListener.this.fragment.cardView.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.T3(new qo(adListener));
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.M3("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws, the catch still creates a loader around a fallback object, so
        // adLoader is assigned on both paths before loadAd.
        try {
            adLoader = new AdLoader(activity, adLoaderBuilder.a(), yo.a);
        } catch (RemoteException e) {
            c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e);
            et fallbackLoader = new et();
            adLoader = new AdLoader(activity, new dt(fallbackLoader), yo.a);
        }
        // A default request with no extra parameters starts the load. Results come back only
        // through the two listeners attached above.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onMediaDownloaded(Ad ad) {
        // 媒体内容下载完成后显示 Facebook 广告
        NativeAd nativeAd = this.fragment.nativeAd;
        // Only the current ad is shown. Exceptions from showNativeAd are printed and never
        // propagate out of this callback.
        if (nativeAd != null && nativeAd == ad) {
            try {
                LiveScoreCardFragment.showNativeAd(this.fragment, nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onLoggingImpression(Ad ad) {

    }
}
