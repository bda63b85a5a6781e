// Stand-in for Google Mobile Ads (not served here): the rewarded ad load callback.
package c.e.b.d.a.b0;

import c.e.b.d.a.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(RewardedAd ad) {
    }
}
