package downloadpack;

import android.widget.Toast;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import ext.Extensions;
import kotlin.jvm.functions.Function0;

import app.util.collections.LambdaBase;

import app.viewmodel.ViewModelScopes;
import kotlin.Unit;
/**
 * Kind 0 shows the unlocked-pack toast. Any other kind launches AcceptPackTask in the view model's
 * scope.
 */
public final class DownloadPackAction extends LambdaBase implements Function0 {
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
        // The outer and inner switches test the same field, so both outer branches act alike and
        // only kind decides the outcome.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.dialog.requireContext(), R.string.unlocked_pack, 0).show();
                        break;
                    default: {
                        DownloadPackViewModel viewModel = (DownloadPackViewModel) this.dialog.viewModel.getValue();
                        Extensions.launch(ViewModelScopes.scopeOf(viewModel), null, new AcceptPackTask(viewModel, null), 3);
                        break;
                    }
                }
                // Always returns the unit value, whichever kind ran.
                return unit;
            default:
                switch (kind) {
                    case 0:
                        Toast.makeText(this.dialog.requireContext(), R.string.unlocked_pack, 0).show();
                        break;
                    default: {
                        DownloadPackViewModel viewModel = (DownloadPackViewModel) this.dialog.viewModel.getValue();
                        Extensions.launch(ViewModelScopes.scopeOf(viewModel), null, new AcceptPackTask(viewModel, null), 3);
                        break;
                    }
                }
                return unit;
        }
    }
}
