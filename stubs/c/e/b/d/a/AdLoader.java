// Stand-in for Google Mobile Ads (not served here): the native ad loader under a second name (same loader).
package c.e.b.d.a;

import android.content.Context;

import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.yo;

public class AdLoader extends com.google.android.gms.ads.AdLoader {
    public AdLoader(Context context, dt loader, yo options) {
        super(context, loader, options);
    }
}
