package app.game.task;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import n9.y_2;

/**
 * Collects the game and the user packs for the view model in one shared scope.
 */
public final class ViewModelCollectCoroutine extends z8.i_2 implements e9.p_2 {

    /**
     * Observes the game and the user packs of the view model.
     */
    public ViewModelCollectCoroutine(UserMoreCardsViewModel model, x8.e_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    /**
     * Command scope.
     */
    public Object scope;
    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        ViewModelCollectCoroutine viewModelCollectCoroutine = new ViewModelCollectCoroutine(model, continuation);
        viewModelCollectCoroutine.scope = obj;
        return viewModelCollectCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each start takes a copy that carries its own scope.
        return ((ViewModelCollectCoroutine) c((y_2) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        y_2 scope = (y_2) this.scope;

        UserMoreCardsViewModel model = this.model;

        /* Game flow. */
        h8.e_2.X(h8.e_2.d0(model.repository.observeGame(model.userId), new GameUpdateCoroutine(model, null)), scope);

        /* User packs flow. */
        h8.e_2.X(h8.e_2.d0(model.cardStore.observeUserPacks(), new LoadUserPacksCoroutine(model, null)), scope);

        return u8.o_2.a;
    }

}
