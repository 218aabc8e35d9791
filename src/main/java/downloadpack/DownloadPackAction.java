/*
 * Serves as a no-argument callback tied to one download dialog, with its behaviour chosen by kind.
 * Kind 0 shows a short toast saying the pack is unlocked. Any other kind starts an AcceptPackTask
 * coroutine in the dialog view model's scope. DownloadPackClickListener builds one instance of
 * each kind and hands both to the rewarded ad manager's showAd call. The result is always Unit.
 */
package downloadpack;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.widget.Toast;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
public final class DownloadPackAction extends Lambda implements Function0 {
    /**
     * 0 selects the unlocked toast; any other value selects accepting the pack.
     */
    public final int kind;
    public final DownloadPackDialog dialog;

    public DownloadPackAction(DownloadPackDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // requireContext throws IllegalStateException if the dialog is no longer
                        // attached when the callback fires.
                        Toast.makeText(this.dialog.requireContext(), R.string.unlocked_pack, Toast.LENGTH_SHORT).show();
                        break;
                    default: {
                        DownloadPackViewModel viewModel = (DownloadPackViewModel) this.dialog.viewModel.getValue();
                        // Launched in viewModelScope, so the accept work is cancelled only when
                        // the view model is cleared, not when the dialog's view goes away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptPackTask(viewModel, null));
                        break;
                    }
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        Toast.makeText(this.dialog.requireContext(), R.string.unlocked_pack, Toast.LENGTH_SHORT).show();
                        break;
                    default: {
                        DownloadPackViewModel viewModel = (DownloadPackViewModel) this.dialog.viewModel.getValue();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptPackTask(viewModel, null));
                        break;
                    }
                }
                return unit;
        }
    }
}
