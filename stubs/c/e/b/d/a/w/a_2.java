// Stand-in for Google Mobile Ads (not served here): the interstitial under its short name; a = load, b = show.
package c.e.b.d.a.w;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public void b(Activity activity) {
        show(activity);
    }
}
