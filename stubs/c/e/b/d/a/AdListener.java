// Stand-in for Google Mobile Ads (not served here): the ad listener under a second name; it hears the no-fill error.
package c.e.b.d.a;

public abstract class AdListener extends com.google.android.gms.ads.AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad((LoadAdError) error);
    }
}
