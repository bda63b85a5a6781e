// Stand-in for Google Mobile Ads (not served here): the native ad loader under its short name; a = loadAd.
package c.e.b.d.a;

import android.content.Context;

import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.yo;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends com.google.android.gms.ads.AdLoader {
    public e_2(Context context, dt loader, yo options) {
        super(context, loader, options);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
