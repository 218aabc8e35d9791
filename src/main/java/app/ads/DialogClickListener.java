/*
 * Stores the arguments of a showAd call that found no ad, so the error dialog's retry button can
 * replay that call on the same manager and activity.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
/**
 * Tries to show the rewarded ad again when the dialog button is clicked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final RewardedAdManager owner;
    public final Activity activity;
    public final Function1 rewardListener;
    public final Function0 onRetry;
    public final Function0 onEarned;

    /**
     * showAd passes its own onDismissed as onRetry, and onClick hands onRetry back in that same
     * position, so the dismissal action carries across retries.
     */
    public DialogClickListener(final RewardedAdManager owner, final Activity activity, final Function1 rewardListener, final Function0 onRetry, final Function0 onEarned) {
        this.owner = owner;
        this.activity = activity;
        this.rewardListener = rewardListener;
        this.onRetry = onRetry;
        this.onEarned = onEarned;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final RewardedAdManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final Function0 onEarned = this.onEarned;
        Intrinsics.checkNotNullParameter(onEarned, "$onEarned");
        // If the ad is still missing, showAd opens a fresh error dialog and calls loadAd again,
        // and this dialog closes only after that call returns. rewardListener and onRetry are not
        // null-checked because showAd accepts null for both.
        owner.showAd(activity, this.rewardListener, this.onRetry, onEarned);
        dialog.dismiss();
    }
}
