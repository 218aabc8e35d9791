/*
 * Starts collecting the view model's state in the scope it is run with, passing each emission to a
 * TitleStateCollector bound to the same binding and fragment. create captures the scope in a new
 * instance and invoke runs it immediately. invokeSuspend returns right after launching, so the
 * collection lasts as long as that scope and stops when the scope is cancelled.
 */
package app.createpack.title;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;
import kotlinx.coroutines.CoroutineScope;
public final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCreatePackTitleBinding binding;
    public final CreatePackTitleFragment fragment;
    /**
     * The CoroutineScope received through create; invokeSuspend launches the collection job into
     * it.
     */
    public Object scope;

    public ViewStateCollector(FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding, CreatePackTitleFragment createPackTitleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createPackTitleFragment;
        this.binding = fragmentCreatePackTitleBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.binding, createPackTitleFragment, continuation);
        viewStateCollector.scope = obj;
        return viewStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewStateCollector viewStateCollector = (ViewStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        // Read through the fragment at launch time rather than captured earlier, so it comes from
        // the fragment's view model lazy.
        CreatePackViewModel viewModel = createPackTitleFragment.getViewModel();
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = this.binding;
        // The state collector gets no continuation of its own; onEach supplies one per
        // emission.
        TitleStateCollector stateCollector = new TitleStateCollector(fragmentCreatePackTitleBinding, createPackTitleFragment, null);
        // launchIn starts a job in the scope and returns at once; onEach runs the state collector
        // for every emission before the value flows on.
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, stateCollector), launchScope);
        return Unit.INSTANCE;
    }
}
