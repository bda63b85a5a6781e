// Stand-in for Google Mobile Ads (not served here): the ad listener under its short name; d hears the no-fill error.
package c.e.b.d.a;

public abstract class c_2 extends com.google.android.gms.ads.AdListener {
    public void d(j error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        d((j) error);
    }
}
