package app.game.task;

import cards.SetUserPacksAction;

import com.belmemex.truthordare.data.pack.user.UserPacks;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import n9.y_2;

/**
 * Dispatches each UserPacks value from the pack source to the view model as a SetUserPacksAction.
 */
public final class UserPacksCoroutine extends z8.i_2 implements e9.p_2 {
    public UserPacksCoroutine(UserMoreCardsViewModel model, y_2 scope, x8.e_2 continuation) {
        super(2, continuation);
        this.model = model;
        this.scope = scope;
    }

    /**
     * Command scope.
     */
    public final y_2 scope;
    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    /**
     * Latest {@link UserPacks}.
     */
    public Object userPacks;

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        // The scope given to the constructor is passed to every copy, so all runs share it.
        UserPacksCoroutine userPackCoroutine = new UserPacksCoroutine(model, scope, continuation);
        userPackCoroutine.userPacks = obj;
        return userPackCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((UserPacksCoroutine) c((UserPacks) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        // Every value is dispatched, without comparing it to the previous one.
        SetUserPacksAction action = new SetUserPacksAction((UserPacks) this.userPacks, 1);

        model.dispatch(action);

        s8.e_2.u(this.scope);

        return u8.o_2.a;
    }

}
