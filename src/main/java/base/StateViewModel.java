package base;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A screen's view model: one Parcelable state, kept in the SavedStateHandle so it survives process
 * death, changed only by reducer functions and observed as a StateFlow.
 */
public abstract class StateViewModel<S extends Parcelable> extends ViewModel {
    private static final String STATE_KEY = "state";

    public final SavedStateHandle savedStateHandle;
    public final StateStore<S> state;

    protected StateViewModel(SavedStateHandle savedStateHandle, S initialState) {
        this.savedStateHandle = savedStateHandle;
        S saved = savedStateHandle.get(STATE_KEY);
        state = new StateStore<>(StateFlowKt.MutableStateFlow(saved != null ? saved : initialState));
    }

    /** Applies the reducer to the current state atomically and keeps the result. */
    public final void dispatch(Function1<? super S, ? extends S> reducer) {
        S previous;
        S next;
        do {
            previous = state.flow.getValue();
            next = reducer.invoke(previous);
        } while (!state.flow.compareAndSet(previous, next));
        savedStateHandle.set(STATE_KEY, next);
    }
}
