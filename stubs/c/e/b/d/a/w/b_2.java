// Stand-in for Google Mobile Ads (not served here): the interstitial load callback under its short name; a hears the no-fill error.
package c.e.b.d.a.w;

import c.e.b.d.a.j;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class b_2 extends InterstitialAdLoadCallback {
    public void b(a_2 ad) {
    }

    public void a(j error) {
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        b((a_2) ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        a((j) error);
    }
}
