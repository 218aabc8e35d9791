package app.game.task;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import n9.y_2;

/**
 * Feeds the pack source's data store into the view model through UserPacksCoroutine.
 */
public final class ObserveCardsCoroutine extends z8.i_2 implements e9.p_2 {

    public ObserveCardsCoroutine(UserMoreCardsViewModel model, x8.e_2 continuation) {
        super(2, continuation);

        this.model = model;
    }

    public Object scope;
    public final UserMoreCardsViewModel model;

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        ObserveCardsCoroutine coroutine = new ObserveCardsCoroutine(model, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ObserveCardsCoroutine) c((y_2) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        y_2 coroutineScope = (y_2) this.scope;

        final UserMoreCardsViewModel model = this.model;

        /* Source store data, piped into the view model. */
        h8.e_2.X(h8.e_2.d0(((u2.e_2) model.packSource.dataStore).c,
                new UserPacksCoroutine(model, coroutineScope, null)), coroutineScope);

        return u8.o_2.a;
    }

}
