// Stand-in for Google Mobile Ads (not served here): a reward; none is ever earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
