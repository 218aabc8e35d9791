package app.createpack2;

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;

import coroutine.SuspendLambdaBase;
import coroutines.SuspendContinuation;
import flow.FlowUtils;
import function.TwoArgSuspendFunction;
import intrinsics.KotlinIntrinsics;
import kotlincore.UnitValue;
import packform.PackFormViewModel;
import scope.LaunchScope;

/**
 * Started in the view lifecycle scope; it launches collection of the view model's uiState in that
 * same scope.
 */
public final class ViewStateCollector extends SuspendLambdaBase implements TwoArgSuspendFunction {
    public final FragmentCreatePackTitleBinding binding;
    public final CreatePackTitleFragment fragment;
    public Object scope;

    public ViewStateCollector(FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding, CreatePackTitleFragment createPackTitleFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = createPackTitleFragment;
        this.binding = fragmentCreatePackTitleBinding;
    }

    @Override // coroutine.SuspendLambdaBase
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.binding, createPackTitleFragment, continuation);
        // The scope passed in is stored so invokeSuspend can launch collection in it.
        viewStateCollector.scope = obj;
        return viewStateCollector;
    }

    @Override // function.TwoArgSuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        ViewStateCollector viewStateCollector = (ViewStateCollector) create((LaunchScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        LaunchScope launchScope = (LaunchScope) this.scope;
        int i = CreatePackTitleFragment.BASE_INDEX;
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        PackFormViewModel viewModel = createPackTitleFragment.getViewModel();
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = this.binding;
        // The state collector gets no continuation of its own; collectTo supplies one per
        // emission.
        CreatePackStateCollector createPackStateCollector = new CreatePackStateCollector(fragmentCreatePackTitleBinding, createPackTitleFragment, null);
        // Collection runs in the given scope and stops when that scope is cancelled.
        FlowUtils.launchIn(FlowUtils.collectTo(viewModel.uiState, createPackStateCollector), launchScope);
        return UnitValue.INSTANCE;
    }
}
