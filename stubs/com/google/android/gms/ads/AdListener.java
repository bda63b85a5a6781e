// Stand-in for Google Mobile Ads (not served here): the ad listener; it only hears the no-fill error.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
