/*
 * Binds the menu fragment's views to its view model's state. Run once with a coroutine scope as
 * its value, it launches a collection of the view model's state in that scope. Every emitted state
 * is handed to a MenuButtonUpdater holding the binding and fragment given here. As with the other
 * collectors, invoke makes a fresh copy through create, and the launched collection keeps running
 * after this call returns.
 */
package app.menu;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.FragmentMenuBinding;
import com.belmemex.truthordare.ui.menu.MenuFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import base.StateViewModel;
public final class MenuStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuFragment fragment;
    public final FragmentMenuBinding binding;

    public MenuStateCollector(FragmentMenuBinding binding, MenuFragment menuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = menuFragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MenuFragment fragment = this.fragment;
        MenuStateCollector collector = new MenuStateCollector(binding, fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MenuStateCollector collector = (MenuStateCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;

        MenuFragment fragment = this.fragment;
        StateViewModel viewModel = fragment.getViewModel();

        // The updater built with a null completion serves only as a template for onEach. Each
        // state gets a copy through its create, carrying the same binding and fragment.
        MenuButtonUpdater updater = new MenuButtonUpdater(binding, fragment, null);
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, updater), coroutineScope);

        return Unit.INSTANCE;
    }
}
