// Stand-in for Google Mobile Ads internals (not served here): wraps the loaded-ad listener; no ad ever loads.
package c.e.b.d.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class l80 {
    public l80(NativeAd.OnNativeAdLoadedListener loaded) {
    }
}
