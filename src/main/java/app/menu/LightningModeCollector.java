/*
 * Mirrors the games collector for lightning modes. invoke builds a fresh copy holding the received
 * mode through create and then runs its body, which passes the mode to dispatch wrapped in a
 * SwitchLambda with tag 8. The model reference is shared by every copy; only value differs between
 * them.
 */
package app.menu;

import com.belmemex.truthordare.ui.menu.MenuViewModel;

import app.coroutine.SwitchLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import settings.LightningMode;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
/**
 * Receives each lightning mode from the store and folds it into the view model's state through
 * dispatch.
 */
public final class LightningModeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel model;

    public LightningModeCollector(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = menuViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LightningModeCollector collector = new LightningModeCollector(model, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // LightningMode, so nothing is dispatched for such a value.
        LightningModeCollector collector = (LightningModeCollector) create((LightningMode) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        LightningMode mode = (LightningMode) this.value;

        SwitchLambda lambda = new SwitchLambda(8, mode);
        this.model.dispatch(lambda);
        return Unit.INSTANCE;
    }
}
