// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback as the callers override it.
package callbacks;

import adapi.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object loadedAd) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
