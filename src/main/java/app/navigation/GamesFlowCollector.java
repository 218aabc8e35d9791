/*
 * Coroutine body that subscribes the profile chooser's view model to the games data of its
 * repository store. Once started in a scope, it attaches a GamesLoader to that data flow, and each
 * emitted value is then dispatched to the same view model. create copies the view model into a
 * fresh instance and binds the scope, and invoke runs that instance at once.
 */
package app.navigation;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.pack.user.StoredFile;


import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class GamesFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseProfileViewModel viewModel;
    public Object scope;

    public GamesFlowCollector(ChooseProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        GamesFlowCollector collector = new GamesFlowCollector(this.viewModel, continuation);
        // invokeSuspend reads scope as a CoroutineScope, so an instance must come from create
        // before it runs.
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GamesFlowCollector collector = (GamesFlowCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here: it only launches the collection and returns, so
        // invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChooseProfileViewModel viewModel = this.viewModel;
        // The store's source must be a StoredFile, or the cast throws. The null-continuation
        // GamesLoader is a template, because its invoke calls create for every value. The
        // collection belongs to coroutineScope.
        FlowKt.launchIn(FlowKt.onEach(((StoredFile) viewModel.gameRepository.store.source).data, new GamesLoader(viewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
