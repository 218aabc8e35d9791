package app.game.task;

/**
 * Pushes each UserMoreCardsState into the fragment's controller.
 */
public final class UpdateStateCoroutine extends z8.i_2 implements e9.p_2 {
    public final UserMoreCardsFragment fragment;
    public Object state;

    public UpdateStateCoroutine(UserMoreCardsFragment fragment, x8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        // Each emitted state gets its own instance, so one value never overwrites another's state
        // field.
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(this.fragment, continuation);
        updateStateCoroutine.state = obj;
        return updateStateCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) c((UserMoreCardsState) obj, (x8.e_2) obj2);
        u8.o_2 unit = u8.o_2.a;
        updateStateCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);
        UserMoreCardsState userMoreCardsState = (UserMoreCardsState) this.state;
        int placeholder = UserMoreCardsFragment.placeholderId;

        // Only five fields reach the controller; game is never passed on.
        this.fragment.getController().setUserCards(userMoreCardsState.userCards);
        // The empty model is allowed only once areUserPacksLoaded is true.
        this.fragment.getController().setCanShowEmptyModel(userMoreCardsState.areUserPacksLoaded);
        this.fragment.getController().setUnlockedOtherUserCards(userMoreCardsState.unlockedOtherUsersCards);
        this.fragment.getController().setOtherUserCards(userMoreCardsState.otherUsersCards);
        this.fragment.getController().setLoadingMore(userMoreCardsState.isLoadingOtherUserPacks);
        return u8.o_2.a;
    }
}
