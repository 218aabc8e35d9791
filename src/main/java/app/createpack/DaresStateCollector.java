/*
 * A coroutine body run once for each CreatePackState. It pushes the dares into the fragment's
 * controller. When the state carries a dare error, it shows that error in a Snackbar over this
 * binding and then dispatches clearDareError to the view model. create copies the incoming state
 * into a fresh instance, which invoke then runs.
 */
package app.createpack;

import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackState;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.google.android.material.snackbar.Snackbar;
import app.pack.create.CreatePackReducer;

public final class DaresStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CreateIxdaTixFragment		fragment;
	public final FragmentCreateIxdaTixBinding	binding;
	/**
	 * Holds the state passed to create, read once in invokeSuspend.
	 */
	public Object									state;

	public DaresStateCollector(CreateIxdaTixFragment createIxdaTixFragment, FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding, Continuation continuation) {
		super(2, continuation);
		this.fragment = createIxdaTixFragment;
		this.binding = fragmentCreateIxdaTixBinding;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		DaresStateCollector stateCollector = new DaresStateCollector(this.fragment, this.binding, continuation);
		stateCollector.state = value;
		return stateCollector;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// Each call builds a new instance for its state, so no state is shared between emissions.
		return ((DaresStateCollector) create((CreatePackState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		CreatePackState state = (CreatePackState) this.state;
		CreateIxdaTixFragment fragment = this.fragment;
		((EditPackQuestionController) fragment.controller.getValue()).setQuestions(state.getDares());
		Integer immediateDareError = state.getImmediateDareError();
		if (immediateDareError != null) {
			int errorRes = immediateDareError.intValue();
			FragmentCreateIxdaTixBinding binding = this.binding;
			// The error string is formatted with 5 as its argument. The bar is anchored to the add
			// button so it appears above it.
			Snackbar snackbar = Snackbar.make(binding.getRoot(), fragment.getString(errorRes, 5), Snackbar.LENGTH_SHORT);
			snackbar.setAnchorView(binding.fabAdd);
			snackbar.show();
			// Clears the error through the view model once it has been shown.
			fragment.getViewModel().dispatch(CreatePackReducer.clearDareError);
		}
		return Unit.INSTANCE;
	}
}
