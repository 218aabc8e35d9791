/*
 * Receives the outcome of one rewarded-ad load started by RewardedAdManager.loadAd and writes it
 * back into that manager's fields. Either way it clears isLoading, so loadAd's guard can open
 * again.
 */
package app.ads;

import adapi.LoadError;

import adsinternal.RewardedAdImpl;

import callbacks.LoadCallback;

import com.belmemex.truthordare.R;

import kotlin.jvm.internal.Intrinsics;
public final class AdLoadCallback extends LoadCallback {

    public final RewardedAdManager manager;

    public AdLoadCallback(final RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(final LoadError error) {
        final RewardedAdManager manager = this.manager;
        manager.isLoading = false;
        // Maps the error code to the message that showAd's dialog will display. Codes 0 and 2 give
        // the network message, 3 gives the no-fill one, and any other code (for example 1) gives
        // the unknown-error one.
        final int errorCode = error.code;
        int messageRes;
        switch (errorCode) {
            case 0:
            case 2:
                messageRes = R.string.ad_error_network;
                break;
            case 3:
                messageRes = R.string.ad_error_no_fill;
                break;
            default:
                messageRes = R.string.ad_error_unknown;
                break;
        }

        manager.errorMessageRes = messageRes;
        manager.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(final Object loadedAd) {
        final RewardedAdImpl ad = (RewardedAdImpl) loadedAd;
        Intrinsics.checkNotNullParameter(ad, "loadedAd");
        final RewardedAdManager manager = this.manager;
        manager.rewardedAd = ad;
        manager.isLoading = false;
        // Stamps the load time, which loadAd compares against one hour before replacing this ad.
        manager.loadedTime = System.currentTimeMillis();
    }

}
