package app.navigation;

import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;

import concurrent.CoroutineScope;

import app.coroutines2.Continuation;

import core.Unit;

import coroutine.FlowSource;
import coroutine.Source;

import drag.ViewDragCallback;

import functions.TwoArgSuspendFunction;

import support.KotlinIntrinsics;

import suspending.SuspendLambdaBase;

/**
 * Suspend block started with a CoroutineScope. It subscribes the view model to its game repository
 * store's flow.
 */
public final class GamesFlowCollector extends SuspendLambdaBase implements TwoArgSuspendFunction {
    public final ChooseProfileViewModel viewModel;
    public Object scope;

    public GamesFlowCollector(ChooseProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GamesFlowCollector profileStateCollector2 = new GamesFlowCollector(this.viewModel, continuation);
        // The scope is kept so invokeSuspend can tie the collection to it.
        profileStateCollector2.scope = obj;
        return profileStateCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GamesFlowCollector profileStateCollector = (GamesFlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChooseProfileViewModel viewModel = this.viewModel;
        // The store's source must be a FlowSource, or the cast throws. The null-continuation
        // GamesLoader is a template, because its invoke calls create for every value. The
        // collection belongs to coroutineScope.
        ViewDragCallback.launchIn(ViewDragCallback.onEach(((FlowSource) (Source) viewModel.gameRepository.store.source).flow, new GamesLoader(viewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
