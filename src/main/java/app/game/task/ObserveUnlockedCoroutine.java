package app.game.task;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import kotlinx.coroutines.CoroutineScope;

import transforms.MappedFlow;
import app.pack.user.StoredFile;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collects the user-pack repository's inner store into PackListCoroutine.
 */
public final class ObserveUnlockedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Collects the pack list of the user-pack repository into the view model.
     */
    public ObserveUnlockedCoroutine(UserMoreCardsViewModel model, Continuation continuation) {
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
    public final Continuation create(Object scope, Continuation continuation) {
        ObserveUnlockedCoroutine observeUnlockedCoroutine = new ObserveUnlockedCoroutine(model, continuation);
        observeUnlockedCoroutine.scope = scope;
        return observeUnlockedCoroutine;
    }

    /**
     * Command invoke.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveUnlockedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Observe user packs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        final UserMoreCardsViewModel model = this.model;

        /* User pack inner store. */
        final StoredFile store = model.userPackRepository.getStore();

        // Collection runs in the scope given to create. PackListCoroutine receives each value that
        // comes out of the MappedFlow wrapper around store.data.
        FlowKt.launchIn(FlowKt.onEach(new MappedFlow(store.data, 1), new PackListCoroutine(model, null)), coroutineScope);

        return Unit.INSTANCE;
    }

}
