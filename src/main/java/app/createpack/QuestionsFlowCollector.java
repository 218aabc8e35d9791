/*
 * Starts collecting the view model's state from the supplied scope, then returns without
 * suspending. Collection runs in its own job launched in that scope, so it lasts as long as the
 * scope does. create copies the scope into a new instance, which invoke runs.
 */
package app.createpack;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/**
 * Given a CoroutineScope, this starts collection of the view model's state flow in that scope.
 * Each state is handed to DaresStateCollector.
 */
public final class QuestionsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FragmentCreateIxdaTixBinding binding;
	public final CreateIxdaTixFragment fragment;
	/**
	 * Set only through create, and cast back to CoroutineScope in invokeSuspend.
	 */
	public Object scope;

	public QuestionsFlowCollector(CreateIxdaTixFragment fragment, FragmentCreateIxdaTixBinding binding, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		QuestionsFlowCollector questionsFlowCollector = new QuestionsFlowCollector(this.fragment, this.binding, continuation);
		questionsFlowCollector.scope = scope;
		return questionsFlowCollector;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((QuestionsFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		CoroutineScope scope = (CoroutineScope) this.scope;
		CreateIxdaTixFragment fragment = this.fragment;
		// The fragment and binding captured here are used for every later state, so the binding
		// must stay valid while the scope is alive.
		FlowKt.launchIn(FlowKt.onEach(fragment.getViewModel().state, new DaresStateCollector(fragment, this.binding, null)), scope);
		return Unit.INSTANCE;
	}
}
