/*
 * Forwards each pack list emitted by a flow to the view model as a PackFilterAction. create stores
 * the list in a fresh copy. invoke casts the emitted value to List and runs the copy's body at
 * once. The body wraps the list together with the constant 4 and dispatches it.
 */
package app.game.task;

import app.cards.PackFilterAction;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PackListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public PackListCoroutine(UserMoreCardsViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    /**
     * Set by create; it stays null in the template built by the constructor.
     */
    public Object packs;

    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    @Override
    public final Continuation create(Object packs, Continuation continuation) {
        PackListCoroutine packListCoroutine = new PackListCoroutine(model, continuation);
        packListCoroutine.packs = packs;
        return packListCoroutine;
    }

    @Override
    public final Object invoke(Object packs, Object continuation) {
        // A value that is not a List fails here with ClassCastException.
        return ((PackListCoroutine) create((List) packs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        PackFilterAction action = new PackFilterAction(4, (List) packs);

        model.dispatch(action);

        return Unit.INSTANCE;
    }

}
