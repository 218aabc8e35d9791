// Stand-in for the Mobile Ads SDK's rewarded ad implementation, over the public RewardedAd stand-in.
package adsinternal;

import android.content.Context;

import adapi.LoadError;
import callbacks.LoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdImpl {
    public final Context context;
    public final String adUnitId;
    public final CallbackHolder callbacks = new CallbackHolder();
    public AdService service;

    public RewardedAdImpl(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, LoadCallback callback) {
        RewardedAd.load(context, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                service = new AdService(rewardedAd);
                callback.onAdLoaded(RewardedAdImpl.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // LoadError keeps only the code and message, unlike the SDK's LoadAdError, which
                // also carries a domain, cause and response info.
                callback.onAdFailedToLoad(new LoadError(error.getCode(), error.getMessage()));
            }
        });
    }
}
