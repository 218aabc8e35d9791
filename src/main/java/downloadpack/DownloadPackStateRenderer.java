/*
 * Maps each DownloadPackState the view model emits onto the dialog's views. It handles navigation
 * away on close, the loading container and its text, the info line with truth and dare counts, the
 * unlock hint and the accept button. DownloadPackFlowCollector registers it with onEach. Each
 * emission goes through create, which makes a fresh instance holding that state, and then
 * invokeSuspend, which applies it. Most view properties are recomputed from the state on every
 * emission.
 */
package downloadpack;

import android.view.View;
import android.widget.TextView;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;
import com.belmemex.truthordare.databinding.DialogDownloadPackBinding;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
/** Applies each emitted download state to the dialog's views. */
public final class DownloadPackStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogDownloadPackBinding binding;
    public final DownloadPackDialog dialog;
    /**
     * Set by create to the emitted DownloadPackState before invokeSuspend reads it.
     */
    public Object state;

    public DownloadPackStateRenderer(DownloadPackDialog dialog, DialogDownloadPackBinding binding, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DownloadPackState downloadPackState = (DownloadPackState) this.state;
        // Closing navigates up but does not return, so the remaining views are still updated from
        // this state.
        if (downloadPackState.close) {
            NavHostFragment.findNavController(this.dialog).navigateUp();
        }
        // The loading text is only ever switched to the long message here, never back.
        if (downloadPackState.isLoadingForLongTime) {
            this.binding.textViewLoading.setText(R.string.loading_long);
        }
        View view = this.binding.containerLoading;
        Intrinsics.checkNotNullExpressionValue(view, "containerLoading");
        view.setVisibility(downloadPackState.isLoading ? View.VISIBLE : View.GONE);
        UserIxdaTix userIxdaTix = downloadPackState.questions;
        View view2 = this.binding.textViewInfo;
        Intrinsics.checkNotNullExpressionValue(view2, "textViewInfo");
        // Info shows only once loading has ended and questions exist: isLoading false with
        // questions present shows it, while isLoading true hides it.
        view2.setVisibility((!downloadPackState.isLoading && userIxdaTix != null) ? View.VISIBLE : View.GONE);
        if (userIxdaTix != null) {
            TextView textView = this.binding.textViewInfo;
            DownloadPackDialog downloadPackDialog = this.dialog;
            // Fills the info text with the truth count and then the dare count; for example, 12
            // truths and 8 dares give arguments 12 and 8.
            textView.setText(downloadPackDialog.getString(R.string.downloaded_pack_info, new Integer(userIxdaTix.getTruths().size()), new Integer(userIxdaTix.getDares().size())));
        }
        View view3 = this.binding.textViewUnlockInfo;
        Intrinsics.checkNotNullExpressionValue(view3, "textViewUnlockInfo");
        // 8 is View.GONE and 0 is View.VISIBLE, so the unlock hint is hidden for premium packs.
        view3.setVisibility(downloadPackState.showAsPremium ? 8 : 0);
        // The listener is replaced on every emission: premium packs accept directly (action 1),
        // while others go through a rewarded ad first (action 2).
        if (downloadPackState.showAsPremium) {
            this.binding.buttonAccept.setOnClickListener(new DownloadPackClickListener(this.dialog, 1));
        } else {
            this.binding.buttonAccept.setOnClickListener(new DownloadPackClickListener(this.dialog, 2));
        }
        // Accepting stays disabled until questions have loaded.
        this.binding.buttonAccept.setEnabled(userIxdaTix != null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((DownloadPackStateRenderer) create((DownloadPackState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        DownloadPackStateRenderer downloadPackStateRenderer = new DownloadPackStateRenderer(this.dialog, this.binding, continuation);
        downloadPackStateRenderer.state = state;
        return downloadPackStateRenderer;
    }
}
