/*
 * Pushes one UserMoreCardsState into the fragment's list controller. create copies the template
 * with the new state, invoke casts the value and runs the copy's body once, and the body passes
 * five fields of the state to the controller's setters.
 */
package app.game.task;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserMoreCardsFragment fragment;
    /**
     * Set only by create; the template built with a null continuation keeps it null.
     */
    public Object state;

    public UpdateStateCoroutine(UserMoreCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(this.fragment, continuation);
        updateStateCoroutine.state = state;
        return updateStateCoroutine;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A value that is not a UserMoreCardsState fails here with ClassCastException.
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create((UserMoreCardsState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserMoreCardsState userMoreCardsState = (UserMoreCardsState) this.state;

        // Each getController call returns the same lazily built controller, so all five setters
        // reach one instance. The state's game field is not passed on.
        this.fragment.getController().setUserCards(userMoreCardsState.userCards);
        // The controller's empty-model flag follows areUserPacksLoaded.
        this.fragment.getController().setCanShowEmptyModel(userMoreCardsState.areUserPacksLoaded);
        this.fragment.getController().setUnlockedOtherUserCards(userMoreCardsState.unlockedOtherUsersCards);
        this.fragment.getController().setOtherUserCards(userMoreCardsState.otherUsersCards);
        this.fragment.getController().setLoadingMore(userMoreCardsState.isLoadingOtherUserPacks);
        return Unit.INSTANCE;
    }
}
