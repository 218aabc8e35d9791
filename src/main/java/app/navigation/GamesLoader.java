/*
 * Handles each value of the games flow by turning it into an action for the profile chooser's view
 * model. For every emission, create makes a new instance holding that value, and invokeSuspend
 * dispatches a PackFilterAction built from code 5 and the value's first component.
 */
package app.navigation;

import app.cards.PackFilterAction;

import com.belmemex.truthordare.data.game.Games;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class GamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object games;
    public final ChooseProfileViewModel viewModel;

    public GamesLoader(ChooseProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object games, Continuation continuation) {
        GamesLoader loader = new GamesLoader(this.viewModel, continuation);
        // Each emission gets its own instance holding that Games value in games.
        loader.games = games;
        return loader;
    }

    @Override
    public final Object invoke(Object games, Object continuation) {
        // Any emitted value that is not a Games fails this cast before the action is built.
        GamesLoader loader = (GamesLoader) create((Games) games, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dispatch happens on the collecting coroutine, once per emitted value, in emission
        // order.
        this.viewModel.dispatch(new PackFilterAction(5, ((Games) this.games).component1()));
        return Unit.INSTANCE;
    }
}
