/*
 * Starts the menu view model's data subscriptions inside a given coroutine scope. Run once with
 * the scope as its value, it launches two collections there. Lightning modes from the mode store
 * each go to a LightningModeCollector, and the stored game data each goes to a GamesCollector.
 * launchIn returns at once, so the body finishes while both collections keep running until the
 * scope is cancelled.
 */
package app.menu;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.menu.MenuViewModel;

import kotlin.coroutines.Continuation;
import app.ui.support.TaggedHolder;

import app.pack.user.StoredFile;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
public final class MenuFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel model;

    public MenuFlowCollector(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = menuViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MenuFlowCollector collector = new MenuFlowCollector(model, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MenuFlowCollector collector = (MenuFlowCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        MenuViewModel model = this.model;
        // Created with a null completion, this instance serves only as a template. onEach invokes
        // it once per value, and invoke makes a copy through create.
        LightningModeCollector modeCollector = new LightningModeCollector(model, null);

        // Assumes the holder is a TaggedHolder holding a Flow of modes; any other type throws
        // ClassCastException.
        Flow modes = (Flow) ((TaggedHolder) model.lightningModeStore.holder).secondary;

        FlowKt.launchIn(FlowKt.onEach(modes, modeCollector), coroutineScope);

        GamesCollector gamesCollector = new GamesCollector(model, null);

        // The storage source is cast to StoredFile to reach its data flow. Any other source type
        // throws ClassCastException here, after the mode collection has already been launched.
        FlowKt.launchIn(FlowKt.onEach(((StoredFile) model.gameRepository.storage.source).data, gamesCollector), coroutineScope);
        return Unit.INSTANCE;
    }
}
