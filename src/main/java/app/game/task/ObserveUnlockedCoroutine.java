package app.game.task;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import n9.y_2;

import app.coroutine.x_2;

/**
 * Collects the card store's inner store into PackListCoroutine.
 */
public final class ObserveUnlockedCoroutine extends z8.i_2 implements e9.p_2 {

    /**
     * Collects the pack list of the card store into the view model.
     */
    public ObserveUnlockedCoroutine(UserMoreCardsViewModel model, x8.e_2 continuation) {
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

    /**
     * Continuation.
     */
    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        ObserveUnlockedCoroutine observeUnlockedCoroutine = new ObserveUnlockedCoroutine(model, continuation);
        observeUnlockedCoroutine.scope = obj;
        return observeUnlockedCoroutine;
    }

    /**
     * Command invoke.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ObserveUnlockedCoroutine) c((y_2) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    /**
     * Observe user packs.
     */
    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        y_2 coroutineScope = (y_2) this.scope;

        final UserMoreCardsViewModel model = this.model;

        /* User pack inner store. */
        final u2.e_2 store = model.cardStore.store;

        int kind = store.a;

        // Collection runs in the scope given to c. PackListCoroutine receives each value that
        // comes out of the x_2 wrapper around store.c.
        h8.e_2.X(h8.e_2.d0(new x_2(store.c, 1), new PackListCoroutine(model, null)), coroutineScope);

        return u8.o_2.a;
    }

}
