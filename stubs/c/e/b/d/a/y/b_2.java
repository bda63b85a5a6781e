// Stand-in for Google Mobile Ads (not served here): the native ad type under its short name (same type).
package c.e.b.d.a.y;

public abstract class b_2 extends NativeAd {
    /** The loaded-ad listener under its short name: a = onNativeAdLoaded. */
    public interface c_2 extends com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
        void a(b_2 ad);

        @Override
        default void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
            a((b_2) ad);
        }
    }
}
