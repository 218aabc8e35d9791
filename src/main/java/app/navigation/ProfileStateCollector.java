/*
 * Coroutine body that keeps the profile chooser's list in step with its view model. Once started
 * in a scope, it obtains the fragment's ChooseProfileViewModel and collects its state flow. Each
 * state goes to a ProfilesApplier, which hands the games to the fragment's profile controller.
 * create binds the scope on a fresh instance, and invoke runs it at once.
 */
package app.navigation;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import base.StateViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ProfileStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseProfileFragment fragment;
    public Object scope;

    public ProfileStateCollector(ChooseProfileFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ProfileStateCollector collector = new ProfileStateCollector(this.fragment, continuation);
        // invokeSuspend casts scope to CoroutineScope, so only instances from create can run.
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProfileStateCollector collector = (ProfileStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChooseProfileFragment fragment = this.fragment;
        // The lazy holder creates the view model on first access; the cast requires a
        // ChooseProfileViewModel, and the value is then used only for its state flow.
        StateViewModel viewModel = (ChooseProfileViewModel) fragment.viewModelLazy.getValue();
        // Built with a null continuation because it is only a template: onEach calls it for each
        // state, and its invoke creates a fresh instance per state.
        ProfilesApplier profilesApplier = new ProfilesApplier(fragment, null);
        // Every state from the view model's state goes to the ProfilesApplier. The collection belongs to
        // coroutineScope.
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, profilesApplier), coroutineScope);
        return Unit.INSTANCE;
    }
}
