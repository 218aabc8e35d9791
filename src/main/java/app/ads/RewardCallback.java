/*
 * Reacts to the end of a shown rewarded ad. It runs the dismissal action only when the shared
 * reward flag is set, and in both callbacks it drops the used ad and asks the manager for a new
 * one.
 */
package app.ads;

import adapi.ShowError;

import kotlin.jvm.functions.Function0;

import holders.BooleanHolder;

import adsinternal.ContentCallback;
public final class RewardCallback extends ContentCallback {

    public final BooleanHolder rewardState;
    public final Function0 onDismissed;
    public final RewardedAdManager manager;

    public RewardCallback(final BooleanHolder rewardState, final Function0 onDismissed, final RewardedAdManager manager) {
        this.rewardState = rewardState;
        this.onDismissed = onDismissed;
        this.manager = manager;
    }

    @Override
    public final void onAdDismissed() {
        final BooleanHolder it = this.rewardState;
        // This flag is the same BooleanHolder that showAd gives the earned listener. Clearing it
        // makes a second dismissal skip onDismissed.
        if (it.value) {
            it.value = false;
            final Function0 onDismissed = this.onDismissed;
            if (onDismissed != null) {
                onDismissed.invoke();
            }
        }
        final RewardedAdManager manager = this.manager;
        // Clearing the ad first lets loadAd's guard pass, unless a load under an hour old is
        // already running.
        manager.rewardedAd = null;
        manager.loadAd();
    }

    @Override
    public final void onAdShowFailed(final ShowError error) {
        final RewardedAdManager manager = this.manager;
        manager.rewardedAd = null;
        manager.loadAd();
    }
}
