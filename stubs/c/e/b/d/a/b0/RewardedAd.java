// Stand-in for Google Mobile Ads (not served here): the rewarded ad; every load ends in no-fill.
package c.e.b.d.a.b0;

import android.app.Activity;
import android.content.Context;

import c.e.b.d.a.OnUserEarnedRewardListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
