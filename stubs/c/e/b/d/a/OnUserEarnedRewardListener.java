// Stand-in for Google Mobile Ads (not served here): the reward callback; no rewarded ad is ever shown.
package c.e.b.d.a;

import c.e.b.d.a.b0.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
