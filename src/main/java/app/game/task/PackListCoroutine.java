package app.game.task;

import app.cards.PackFilterAction;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import java.util.List;

/**
 * Forwards each pack list to the view model as a PackFilterAction.
 */
public final class PackListCoroutine extends z8.i_2 implements e9.p_2 {

    public PackListCoroutine(UserMoreCardsViewModel model, x8.e_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    public Object packs;

    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        PackListCoroutine packListCoroutine = new PackListCoroutine(model, continuation);
        packListCoroutine.packs = obj;
        return packListCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PackListCoroutine) c((List) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        // The list is passed on as received, with no copy or filtering here.
        PackFilterAction action = new PackFilterAction(4, (List) packs);

        model.dispatch(action);

        return u8.o_2.a;
    }

}
