package app.menu;

import com.belmemex.truthordare.ui.menu.MenuViewModel;

import app.coroutines2.Continuation;

import app.ui.support.TaggedHolder;

import app.coroutine.DataSource;

import app.coroutine.DataSourceImpl;

import flowops.FlowOperators;

import functions.TwoArgSuspendFunction;

import scopes.LaunchScope;

import streams.DataFlow;

import lang.UnitValue;

import coroutines.SuspendLambdaBase;

import support.KotlinIntrinsics;

/**
 * Launched with a coroutine scope. It starts two independent collections, lightning mode and saved
 * games, both ending when that scope is cancelled.
 */
public final class MenuFlowCollector extends SuspendLambdaBase implements TwoArgSuspendFunction {
    public Object value;
    public final MenuViewModel model;

    public MenuFlowCollector(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = menuViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MenuFlowCollector continuation2 = new MenuFlowCollector(model, continuation);
        continuation2.value = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MenuFlowCollector continuation2 = (MenuFlowCollector) create((LaunchScope) value, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        KotlinIntrinsics.throwOnFailure(object);
        LaunchScope coroutineScope = (LaunchScope) this.value;
        MenuViewModel model = this.model;
        LightningModeCollector collector = new LightningModeCollector(model, null);

        // Assumes the holder is a TaggedHolder wrapping a DataFlow; any other type throws
        // ClassCastException.
        DataFlow store = (DataFlow) ((TaggedHolder) model.lightningModeStore.holder).flow;

        // launchIn returns immediately, so the games collection below starts without waiting for a
        // mode. The two flows update state in any order.
        FlowOperators.launchIn(FlowOperators.onEach(store, collector), coroutineScope);

        GamesCollector gamesCollector = new GamesCollector(model, null);

        FlowOperators.launchIn(FlowOperators.onEach(((DataSourceImpl) (DataSource) model.gameRepository.storage.source).data, gamesCollector), coroutineScope);
        return UnitValue.INSTANCE;
    }
}
