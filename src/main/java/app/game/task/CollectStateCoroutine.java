package app.game.task;

import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import mvi.StateViewModel;

import n9.y_2;

/**
 * Links the view model's state to UpdateStateCoroutine inside the scope handed to c.
 */
public final class CollectStateCoroutine extends z8.i_2 implements e9.p_2 {
    public Object scope;
    public final UserMoreCardsFragment fragment;

    /**
     * {@link UserMoreCardsViewModel} state collection coroutine.
     */
    public CollectStateCoroutine(UserMoreCardsFragment fragment, x8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final x8.e_2 c(Object obj, x8.e_2 continuation) {
        CollectStateCoroutine cscr = new CollectStateCoroutine(this.fragment, continuation);

        cscr.scope = obj;

        return cscr;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        final y_2 scope = (y_2) coroutineScope;
        final x8.e_2 continuation2 = (x8.e_2) continuation;

        y_2 coroutineScope2 = scope;

        // The copy carries the scope, so this object can be started for several scopes without
        // sharing one field.
        CollectStateCoroutine collectState = (CollectStateCoroutine) c(coroutineScope2, continuation2);
        u8.o_2 unit = u8.o_2.a;
        collectState.k(unit);

        return unit;
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);

        y_2 coroutineScope = (y_2) this.scope;
        int placeholder = UserMoreCardsFragment.placeholderId;

        StateViewModel model = (UserMoreCardsViewModel) this.fragment.viewModel.getValue();

        final UpdateStateCoroutine request = new UpdateStateCoroutine(this.fragment, null);

        // The null continuation is only a template, because UpdateStateCoroutine.c builds a new
        // instance for every state value.
        h8.e_2.X(h8.e_2.d0(model.state, request), coroutineScope);

        return u8.o_2.a;
    }

}
