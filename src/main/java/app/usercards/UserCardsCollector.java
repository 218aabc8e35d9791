/*
 * Per-value action for the view model's state flow. For each CardsState it copies the user's
 * packs, the unlocked and other users' packs, the loaded flag and the loading-more flag into the
 * fragment's controller. invoke creates a fresh copy holding the state and runs invokeSuspend,
 * which completes without suspending.
 */
package app.usercards;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import app.cards.CardsState;

public final class UserCardsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; anything that is not a CardsState fails the cast in
     * invokeSuspend.
     */
    public Object value;
    public final UserCardsFragment fragment;

    public UserCardsCollector(UserCardsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserCardsCollector userCardsCollector = new UserCardsCollector(fragment, completion);
        userCardsCollector.value = value;
        return userCardsCollector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        UserCardsCollector userCardsCollector = (UserCardsCollector) create((CardsState) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        userCardsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CardsState state = (CardsState) value;
        UserCardsFragment fragment = this.fragment;
        // getController builds the controller lazily through CardsInitializer variant 1, so the
        // first state can be the point where it is created.
        fragment.getController().setUserCards(state.userPacks);
        fragment.getController().setUnlockedOtherUserCards(state.unlockedOtherUsersPacks);
        fragment.getController().setOtherUserCards(state.otherUsersPacks);
        // The empty-list display is allowed only once the user's own packs have loaded, so an
        // empty model does not show while the first load is still running.
        fragment.getController().setCanShowEmptyModel(state.areUserPacksLoaded);
        fragment.getController().setLoadingMore(state.isLoadingOtherUserPacks);
        return Unit.INSTANCE;
    }
}
