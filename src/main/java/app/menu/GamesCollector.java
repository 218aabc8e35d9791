/*
 * Handles one emission of games for the menu view model. Each value is wrapped with tag 9 in a
 * SwitchLambda and handed to the model's dispatch. The instance built with a null continuation
 * acts only as a template: invoke copies it per value through create, so each emission gets its
 * own value field while all copies share the same model.
 */
package app.menu;

import com.belmemex.truthordare.data.game.Games;
import com.belmemex.truthordare.ui.menu.MenuViewModel;

import app.coroutine.SwitchLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
public final class GamesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel model;

    public GamesCollector(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = menuViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GamesCollector collector = new GamesCollector(model, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Runs the new copy at once with Unit as its resume value, which throwOnFailure lets
        // through. The result of invokeSuspend is dropped and Unit is returned, because the body
        // has no suspension point.
        GamesCollector collector = (GamesCollector) create((Games) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Games games = (Games) this.value;
        SwitchLambda lambda = new SwitchLambda(9, games);
        this.model.dispatch(lambda);
        return Unit.INSTANCE;
    }
}
