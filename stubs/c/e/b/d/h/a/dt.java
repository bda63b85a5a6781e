// Stand-in for Google Mobile Ads internals (not served here): the built loader; a load ends in no-fill to its listener, if any.
package c.e.b.d.h.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class dt {
    private final AdListener listener;

    public dt(et empty) {
        this.listener = null;
    }

    dt(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            LoadAdError.postNoFill(listener::onAdFailedToLoad);
        }
    }
}
