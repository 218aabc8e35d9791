// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener as the callers implement it.
package adsinternal;

public interface RewardListener {
    void onUserEarnedReward();
}
