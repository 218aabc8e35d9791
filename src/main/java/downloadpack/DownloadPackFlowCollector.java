/*
 * Runs once in a coroutine scope handed in by its caller and subscribes DownloadPackStateRenderer
 * to the dialog view model's state flow within that scope. create copies the dialog and binding
 * into a fresh instance and records the scope, and invoke calls create and then invokeSuspend.
 * invokeSuspend only starts the collection, so it returns at once while rendering continues in its
 * own coroutine until the scope is cancelled.
 */
package downloadpack;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.DialogDownloadPackBinding;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
/** Starts rendering the view model's state flow in the given scope. */
public final class DownloadPackFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogDownloadPackBinding binding;
    public final DownloadPackDialog dialog;
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public DownloadPackFlowCollector(DownloadPackDialog dialog, DialogDownloadPackBinding binding, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        // launchIn starts a child coroutine that passes every emission to the renderer; the
        // returned Job is not kept, so only cancelling the scope stops it.
        FlowKt.launchIn(FlowKt.onEach(((DownloadPackViewModel) this.dialog.viewModel.getValue()).state, new DownloadPackStateRenderer(this.dialog, this.binding, null)), (CoroutineScope) this.scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadPackFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DownloadPackFlowCollector downloadPackFlowCollector = new DownloadPackFlowCollector(this.dialog, this.binding, continuation);
        downloadPackFlowCollector.scope = scope;
        return downloadPackFlowCollector;
    }
}
