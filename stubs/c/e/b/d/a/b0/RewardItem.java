// Stand-in for Google Mobile Ads (not served here): a reward; none is ever earned.
package c.e.b.d.a.b0;

public interface RewardItem {
}
