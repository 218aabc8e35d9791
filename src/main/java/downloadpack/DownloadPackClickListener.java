/*
 * Handles clicks on the download dialog's buttons, with the behaviour chosen by action. Action 0
 * navigates up to dismiss the dialog, action 1 starts an AcceptPackTask in the view model's scope,
 * and any other value shows a rewarded ad whose two callbacks are DownloadPackAction kinds 0 and
 * 1. DownloadPackStateRenderer picks action 1 or 2 for the accept button from the state's
 * showAsPremium flag.
 */
package downloadpack;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import app.ads.RewardedAdManager;

import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
public final class DownloadPackClickListener implements View.OnClickListener {
    public final int action;
    public final DownloadPackDialog dialog;

    public DownloadPackClickListener(DownloadPackDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 leaves the dialog through the navigation back stack.
            case 0:
                DownloadPackDialog downloadPackDialog = this.dialog;
                Intrinsics.checkNotNullParameter(downloadPackDialog, "this$0");
                NavHostFragment.findNavController(downloadPackDialog).navigateUp();
                return;
            // Action 1 accepts straight away, with no ad shown.
            case 1:
                DownloadPackViewModel viewModel = (DownloadPackViewModel) this.dialog.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptPackTask(viewModel, null));
                return;
            default:
                RewardedAdManager rewardedAdManager = this.dialog.rewardedAdManager;
                // The ad manager is a late-initialised dialog property, so a click before it is
                // set throws UninitializedPropertyAccessException.
                if (rewardedAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedAdManager");
                    throw null;
                }
                DownloadPackDialog downloadPackDialog2 = this.dialog;
                // Kind 0 shows the unlocked toast and kind 1 accepts the pack; when each one runs
                // is up to the ad manager.
                rewardedAdManager.showAd(downloadPackDialog2.requireActivity(), null, new DownloadPackAction(downloadPackDialog2, 0), new DownloadPackAction(this.dialog, 1));
                return;
        }
    }
}
