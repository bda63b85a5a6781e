// Stand-in for Google Mobile Ads internals (not served here): wraps the ad listener that hears the no-fill error.
package c.e.b.d.h.a;

import com.google.android.gms.ads.AdListener;

public class qo {
    final AdListener listener;

    public qo(AdListener listener) {
        this.listener = listener;
    }
}
