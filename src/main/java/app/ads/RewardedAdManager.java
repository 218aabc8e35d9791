package app.ads;

import adapi.LoadRequest;

import adconfig.ConfigRegistry;

import adsinternal.AdFlags;
import adsinternal.AdService;
import adsinternal.AdsLog;
import adsinternal.BackgroundExecutors;
import adsinternal.CallbackHolder;
import adsinternal.FlagValues;
import adsinternal.RewardedAdImpl;

import dialogs.AlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.events.ChainedListener;

import checks.ArgumentChecks;

import com.belmemex.truthordare.R;

import androidx.appcompat.app.AlertDialog;
import dialog.DialogParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import holders.BooleanHolder;

import app.library.CompositeDelegate;

import runnables.LoadTask;

import wrappers.ActivityWrapper;

public final class RewardedAdManager {

    /**
     * Must be set before loadAd, which calls getApplicationContext on it.
     */
    public Context context;
    // Rewarded Ad instance
    public RewardedAdImpl rewardedAd;
    public boolean isLoading;
    public int errorMessageRes;
    public long loadedTime;

    public final void showAd(final Activity activity, final Function1 rewardListener, final Function0 onDismissed, final Function0 onEarned) {
        if (this.rewardedAd != null) {
            // A fresh holder for each show, so reward state from an earlier show cannot trigger
            // this show's dismissal callback.
            final BooleanHolder rewardState = new BooleanHolder();

            final RewardCallback callback = new RewardCallback(rewardState, onDismissed, this);
            final CallbackHolder callbacks = this.rewardedAd.callbacks;
            callbacks.contentCallback = callback;
            final ChainedListener earnedListener = new ChainedListener(rewardState, onEarned);
            callbacks.rewardListener = earnedListener;
            final AdService service = this.rewardedAd.service;
            // With no service, nothing is shown and no dialog appears; a RemoteException is only
            // logged.
            if (service != null) {
                try {
                    service.setCallbacks(callbacks);
                    service.show(new ActivityWrapper(activity));
                } catch (final RemoteException e) {
                    AdsLog.logException(e);
                }
            }
        } else {
            // With no ad, a dialog shows errorMessageRes with a try-again button that calls showAd
            // again.
            final AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Dialog_Centered);

            final int messageRes = errorMessageRes;
            ((DialogParams) builder.params).message = ((DialogParams) builder.params).context.getText(messageRes);
            final DialogInterface.OnClickListener dialog = new DialogClickListener(this, activity, rewardListener, onDismissed, onEarned);
            ((DialogParams) builder.params).positiveText = ((DialogParams) builder.params).context.getText(R.string.try_again);
            ((DialogParams) builder.params).positiveListener = dialog;
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            final View view = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            ViewParent parent = view.getParent();
            if (!(parent instanceof LinearLayout)) {
                parent = null;
            }
            final LinearLayout value = (LinearLayout) parent;
            if (value != null) {
                // 1 is LinearLayout.VERTICAL, so the parent of the dialog view stacks its children
                // vertically.
                value.setOrientation(1);
            }
            // rewardListener receives the message resource id, then a new load is requested.
            if (rewardListener != null) {
                rewardListener.invoke(messageRes);
            }
            this.loadAd();
        }
    }

    public final void loadAd() {
        // While an ad is held or loading, a new load starts only once 3600000 ms (one hour) have
        // passed since loadedTime. E.g. with loadedTime 0, a call at 1800000 returns early, and
        // one at 3600000 reloads.
        if (rewardedAd != null || isLoading) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - loadedTime < 3600000L) {
                return;
            }
        }

        loadedTime = System.currentTimeMillis();

        // Until the load finishes, showAd reports the still-loading message.
        int messageRes = R.string.ad_error_still_loading;
        errorMessageRes = messageRes;
        isLoading = true;
        CompositeDelegate delegate = new CompositeDelegate(13);
        LoadRequest request = new LoadRequest(delegate);
        AdLoadCallback callback =
                new AdLoadCallback(RewardedAdManager.this);

        Context appContext = this.context.getApplicationContext();
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        ArgumentChecks.requireNonNull(appContext, "Context cannot be null.");
        // Must be called on the main thread.
        ArgumentChecks.requireMainThread();
        AdFlags.initialize(appContext);
        // The load goes to a background executor only when both flags are set; otherwise it runs
        // on the calling thread.
        if ((Boolean) FlagValues.backgroundLoading.get()) {
            if (((Boolean) ConfigRegistry.instance.reader.read(AdFlags.backgroundLoadingFlag)).booleanValue()) {
                BackgroundExecutors.executor.execute(new LoadTask(
                        appContext,
                        adUnitId,
                        request,
                        callback,
                        4));
                return;
            }
        }
        AdsLog.logMessage("Loading on UI thread");
        RewardedAdImpl loader = new RewardedAdImpl(appContext, adUnitId);
        loader.load(request.data, callback);
    }
}
