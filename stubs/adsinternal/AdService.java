// Stand-in for the Mobile Ads SDK's binder service of a loaded rewarded ad, over the public
// RewardedAd stand-in.
package adsinternal;

import android.os.RemoteException;

import adapi.ShowError;
import wrappers.ActivityWrapper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdService {
    private final RewardedAd ad;
    private CallbackHolder callbacks;

    public AdService(RewardedAd ad) {
        this.ad = ad;
    }

    public void setCallbacks(CallbackHolder callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }

    public void show(ActivityWrapper activity) throws RemoteException {
        CallbackHolder holder = callbacks;
        // Only dismissal and failure to show are forwarded here, unlike the SDK's
        // FullScreenContentCallback, which also reports the ad being shown, impressions and
        // clicks; the ShowError keeps only the code and message, while AdError also has a domain
        // and cause.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (holder != null && holder.contentCallback != null) {
                    holder.contentCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (holder != null && holder.contentCallback != null) {
                    holder.contentCallback.onAdShowFailed(new ShowError(error.getCode(), error.getMessage()));
                }
            }
        });
        ad.show(activity.activity, reward -> {
            if (holder != null && holder.rewardListener != null) {
                holder.rewardListener.onUserEarnedReward();
            }
        });
    }
}
