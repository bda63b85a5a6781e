// Stand-in for Google Mobile Ads internals (not served here): makes the native ad loader's builder.
package c.e.b.d.h.a;

import android.content.Context;

public class sp {
    public sp(yp client, Context context, String adUnitId, e50 adapters) {
    }

    public rq d(Context context, boolean unused) {
        return new rq();
    }
}
