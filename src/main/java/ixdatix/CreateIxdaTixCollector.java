/*
 * A coroutine body that, once started in a scope, attaches TruthsStateCollector to the fragment's
 * view model state flow and launches that collection in the same scope. invoke makes a fresh copy
 * bound to the scope and runs it straight through. The body has no suspension point, so it returns
 * right after the collection job is launched. Collection stops when that scope is cancelled.
 */
package ixdatix;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
// Starts collecting the view model state in the given scope.
public final class CreateIxdaTixCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CreateIxdaTixFragment fragment;
    public final FragmentCreateIxdaTixBinding binding;

    public CreateIxdaTixCollector(CreateIxdaTixFragment fragment, FragmentCreateIxdaTixBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CreateIxdaTixCollector createIxdaTixCollector = new CreateIxdaTixCollector(this.fragment, this.binding, continuation);
        // The scope is stored on the new copy, not on this instance, so each run reads its own
        // scope in invokeSuspend.
        createIxdaTixCollector.scope = scope;
        return createIxdaTixCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CreateIxdaTixCollector createIxdaTixCollector = (CreateIxdaTixCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        createIxdaTixCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CreateIxdaTixFragment fragment = this.fragment;
        // launchIn returns a job without waiting, so this body ends at once while states keep
        // arriving in the scope.
        FlowKt.launchIn(FlowKt.onEach(fragment.getViewModel().state, new TruthsStateCollector(fragment, this.binding, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
