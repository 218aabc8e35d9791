/*
 * Keeps at most one loaded rewarded ad and shows it on request. loadAd starts a load whose
 * AdLoadCallback later fills rewardedAd or errorMessageRes. With an ad, showAd hands it to the ad
 * service along with a RewardCallback that clears it and reloads afterwards. With no ad, showAd
 * shows a retry dialog built from errorMessageRes. The fields are the state these classes share.
 */
package app.ads;

import adapi.LoadRequest;

import mobileads.AdConfig;

import adsinternal.AdFlags;
import adsinternal.AdService;
import adsinternal.AdLog;
import adsinternal.AdExecutors;
import adsinternal.CallbackHolder;
import adsinternal.AdSwitches;
import adsinternal.RewardedAdImpl;

import dialogs.AlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.events.ChainedListener;

import checks.ArgumentChecks;

import com.belmemex.truthordare.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import holders.BooleanHolder;

import app.library.CompositeDelegate;

import runnables.LoadTask;

import wrappers.ActivityWrapper;

public final class RewardedAdManager {

    /**
     * Must be non-null before loadAd runs, since loadAd calls getApplicationContext on it.
     */
    public Context context;
    // Rewarded Ad instance
    public RewardedAdImpl rewardedAd;
    public boolean isLoading;
    /**
     * String resource id for the dialog message. It is set to the still-loading text when a load
     * starts and overwritten by AdLoadCallback on failure; it stays 0 until loadAd first runs.
     */
    public int errorMessageRes;
    /**
     * Milliseconds of the last load start, reset when a load succeeds. loadAd's one-hour guard
     * measures from this value.
     */
    public long loadedTime;

    public final void showAd(final Activity activity, final Function1 rewardListener, final Function0 onDismissed, final Function0 onEarned) {
        if (this.rewardedAd != null) {
            final BooleanHolder rewardState = new BooleanHolder();

            // The callback and the earned listener share rewardState, so RewardCallback runs
            // onDismissed only when the flag was set.
            final RewardCallback callback = new RewardCallback(rewardState, onDismissed, this);
            final CallbackHolder callbacks = this.rewardedAd.callbacks;
            callbacks.contentCallback = callback;
            final ChainedListener earnedListener = new ChainedListener(rewardState, onEarned);
            callbacks.rewardListener = earnedListener;
            final AdService service = this.rewardedAd.service;
            // With no service nothing is shown and the ad is kept. A RemoteException from setting
            // callbacks or showing is only logged.
            if (service != null) {
                try {
                    service.setCallbacks(callbacks);
                    service.show(new ActivityWrapper(activity));
                } catch (final RemoteException e) {
                    AdLog.logException(e);
                }
            }
        } else {
            final AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Dialog_Centered);

            // No ad is ready, so the dialog shows errorMessageRes: the still-loading text while a
            // load runs, or the failure reason after one failed.
            final int messageRes = errorMessageRes;
            builder.params.message = builder.params.context.getText(messageRes);
            final DialogInterface.OnClickListener retryListener = new DialogClickListener(this, activity, rewardListener, onDismissed, onEarned);
            builder.params.positiveText = builder.params.context.getText(R.string.try_again);
            builder.params.positiveListener = retryListener;
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            final View view = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // The parent is used only when it is a LinearLayout; any other layout is left as it
            // is.
            ViewParent parent = view.getParent();
            if (!(parent instanceof LinearLayout)) {
                parent = null;
            }
            final LinearLayout buttonBar = (LinearLayout) parent;
            if (buttonBar != null) {
                // The dialog's buttons are stacked vertically.
                buttonBar.setOrientation(LinearLayout.VERTICAL);
            }
            // The listener receives the resource id of the message shown. A new load is then
            // attempted, subject to loadAd's guard.
            if (rewardListener != null) {
                rewardListener.invoke(messageRes);
            }
            this.loadAd();
        }
    }

    public final void loadAd() {
        // Returns early only when an ad is held or a load is running and the last stamp is under
        // an hour old. For example, a stamp 30 minutes old returns, while one 61 minutes old
        // starts a replacement load even with an ad held.
        if (rewardedAd != null || isLoading) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - loadedTime < DateUtils.HOUR_IN_MILLIS) {
                return;
            }
        }

        // Stamping at load start means a load that never reports back also unblocks the guard
        // after an hour.
        loadedTime = System.currentTimeMillis();

        errorMessageRes = R.string.ad_error_still_loading;
        isLoading = true;
        LoadRequest request = new LoadRequest(new CompositeDelegate(13));
        AdLoadCallback callback = new AdLoadCallback(this);

        Context appContext = this.context.getApplicationContext();
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        ArgumentChecks.requireNonNull(appContext, "Context cannot be null.");
        ArgumentChecks.requireMainThread();
        AdFlags.initialize(appContext);
        // Uses the background executor only when both switches are on; otherwise the ad is built
        // and loaded on the calling thread.
        if (AdSwitches.backgroundLoading.get()) {
            if (AdConfig.instance.flags.read(AdFlags.backgroundLoadingFlag)) {
                AdExecutors.background.execute(new LoadTask(
                        appContext,
                        adUnitId,
                        request,
                        callback,
                        4));
                return;
            }
        }
        AdLog.info("Loading on UI thread");
        RewardedAdImpl ad = new RewardedAdImpl(appContext, adUnitId);
        ad.load(request.data, callback);
    }
}
