/*
 * The per-state body passed to onEach. For each CreatePackState, it first pushes the state's
 * truths into the fragment's question controller. If an immediate truth error is set, it shows the
 * error in a short snackbar anchored above the add button and dispatches clearTruthError to the
 * view model. invoke builds a copy holding the state and runs it to the end without suspending.
 */
package ixdatix;

import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackState;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.pack.create.CreatePackReducer;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import com.google.android.material.snackbar.Snackbar;
// Shows the truths of each emitted state and reports a pending truth error once.
public final class TruthsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CreateIxdaTixFragment fragment;
    public final FragmentCreateIxdaTixBinding binding;

    public TruthsStateCollector(CreateIxdaTixFragment createIxdaTixFragment, FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = createIxdaTixFragment;
        this.binding = fragmentCreateIxdaTixBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TruthsStateCollector stateCollector = new TruthsStateCollector(this.fragment, this.binding, continuation);
        // Each emitted state gets its own instance, and invokeSuspend reads the state from that
        // copy.
        stateCollector.state = value;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TruthsStateCollector stateCollector = (TruthsStateCollector) create((CreatePackState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before the state is used.
        ResultKt.throwOnFailure(result);
        CreatePackState createPackState = (CreatePackState) this.state;
        CreateIxdaTixFragment createIxdaTixFragment = this.fragment;
        ((EditPackQuestionController) createIxdaTixFragment.controllerLazy.getValue()).setQuestions(createPackState.getTruths());
        // A string resource id, or null when there is nothing to report.
        Integer immediateTruthError = createPackState.getImmediateTruthError();
        if (immediateTruthError != null) {
            int errorRes = immediateTruthError.intValue();
            FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding = this.binding;
            // The binding captured at launch is used rather than the fragment's field. The 7 fills
            // any format placeholder in the error string.
            Snackbar snackbar = Snackbar.make(fragmentCreateIxdaTixBinding.getRoot(), createIxdaTixFragment.getString(errorRes, 7), Snackbar.LENGTH_SHORT);
            snackbar.setAnchorView(fragmentCreateIxdaTixBinding.fabAdd);
            snackbar.show();
            // Dispatched after the snackbar is shown. Until the view model drops the error, every
            // emitted state that still carries it shows another snackbar.
            createIxdaTixFragment.getViewModel().dispatch(CreatePackReducer.clearTruthError);
        }
        return Unit.INSTANCE;
    }
}
