// Stand-in for Google Mobile Ads (not served here): the native ad type under a second name (same type).
package c.e.b.d.a.y;

public abstract class NativeAd extends com.google.android.gms.ads.nativead.NativeAd {
    public interface OnNativeAdLoadedListener extends com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
        void onNativeAdLoaded(c.e.b.d.a.y.NativeAd ad);

        @Override
        default void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
            onNativeAdLoaded((c.e.b.d.a.y.NativeAd) ad);
        }
    }
}
