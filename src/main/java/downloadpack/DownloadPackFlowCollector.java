package downloadpack;

import com.belmemex.truthordare.databinding.DialogDownloadPackBinding;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import continuations.SuspendContinuation;

import coroutines.SuspendLambdaBase;

import flows.CoroutineUtils;

import functions.TwoArgSuspendFunction;

import results.UnitValue;

import runtime.KotlinIntrinsics;

import scope.ScopeHandle;

/** Starts rendering the view model's state flow in the given scope. */
public final class DownloadPackFlowCollector extends SuspendLambdaBase implements TwoArgSuspendFunction {
    public final DialogDownloadPackBinding binding;
    public final DownloadPackDialog dialog;
    public Object scope;

    public DownloadPackFlowCollector(DownloadPackDialog dialog, DialogDownloadPackBinding binding, SuspendContinuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        // The renderer passed here is only a template, which is why its continuation is null.
        // launchIn starts collection in the given scope and returns at once, so this body never
        // suspends. Collection stops when that scope is cancelled.
        CoroutineUtils.launchIn(CoroutineUtils.onEach(((DownloadPackViewModel) this.dialog.viewModel.getValue()).state, new DownloadPackStateRenderer(this.dialog, this.binding, null)), (ScopeHandle) this.scope);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is stored on a fresh copy before the body runs.
        return ((DownloadPackFlowCollector) create((ScopeHandle) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        DownloadPackFlowCollector downloadPackFlowCollector = new DownloadPackFlowCollector(this.dialog, this.binding, continuation);
        downloadPackFlowCollector.scope = obj;
        return downloadPackFlowCollector;
    }
}
