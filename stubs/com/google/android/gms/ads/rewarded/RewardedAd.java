// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads is not served):
// no network. A load succeeds on the main looper unless a test has called failNextLoadsWith(code);
// show() reports shown, then the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    /** Set only by a test: the error code every following load fails with, or null. */
    private static Integer failureCode;

    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /** For tests: every following load fails with this code (0 internal, 2 network, 3 no fill). */
    public static synchronized void failNextLoadsWith(int code) {
        failureCode = code;
    }

    /** For tests: loads succeed again. */
    public static synchronized void resetLoadFailure() {
        failureCode = null;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        Integer code;
        synchronized (RewardedAd.class) {
            code = failureCode;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != null) loadCallback.onAdFailedToLoad(new LoadAdError(code, "Ad failed to load (code " + code + ").", ERROR_DOMAIN));
            else loadCallback.onAdLoaded(new RewardedAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
