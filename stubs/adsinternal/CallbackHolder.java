// Stand-in for the Mobile Ads SDK's holder of a rewarded ad's callbacks.
package adsinternal;

public final class CallbackHolder {
    public ContentCallback contentCallback;
    public RewardListener rewardListener;
}
