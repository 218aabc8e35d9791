/*
 * Fragment that shows the user's own packs and other users' packs in a grid, with Hilt injection
 * wired by hand. A CardsViewModel obtained through the parent fragment drives a lazily built
 * UserCardsController. onCreateView starts the pack loading coroutines, attaches the controller to
 * the recycler and launches a state observer tied to the view lifecycle. The remaining methods
 * keep one Hilt component and one context wrapper per fragment, and route inflation and getContext
 * through that wrapper. binding is valid only between onCreateView and onDestroyView.
 */
package app.usercards;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.FragmentCardsRecyclerBinding;
import com.belmemex.truthordare.ui.cards.CardsViewModel;
import com.belmemex.truthordare.ui.cards.user.UserCardsController;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.internal.Reflection;

import cards.UserPacksLoader;
import app.cards.UnlockedOtherUserPacksCollector;
import app.cards.ViewModelStoreProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class UserCardsFragment extends Fragment implements GeneratedComponentManager {
    public FragmentCardsRecyclerBinding binding;
    public final Lazy controllerDelegate;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object lock = new Object();

    /**
     * Holds Hilt's flag for the fragment getContext fix; when it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasContextWrapper;
    /**
     * Guards injection so it runs once even though both onAttach overloads attempt it.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public UserCardsFragment() {
        // The view model is scoped to the owner supplied by CardsInitializer variant 2
        CardsInitializer ownerProducer = new CardsInitializer(this, 2);
        // NONE skips synchronisation, so this owner lazy must be read from a single thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(2, ownerProducer));
        // Each provider receives the owner lazy, so the lookup depends on the parent fragment that
        // CardsInitializer variant 2 resolves.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ViewModelStoreOwnerProvider(owner, 2), new CreationExtrasProvider(owner, 2), new DefaultFactoryProvider(this, owner, 2));
        // The default lazy is synchronised, and the controller is built on the first getController
        // call.
        this.controllerDelegate = LazyKt.lazy(new CardsInitializer(this, 1));
    }

    public final void ensureComponentManager() {
        // The wrapper is created once; later calls keep the first one, so the context it wraps is
        // fixed at the first attach.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final CardsViewModel getViewModel() {
        return (CardsViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Runs once because the flag is set before the cast. The cast throws ClassCastException if
        // the generated component is not a UserCardsFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((UserCardsFragmentInjector)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentCardsRecyclerBinding.inflate(layoutInflater);
        final CardsViewModel viewModel = this.getViewModel();
        // Both loaders run in the view model's scope rather than the view's, so they continue
        // after the view is destroyed and stop only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserPacksLoader(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockedOtherUserPacksCollector(viewModel, null));
        final FragmentCardsRecyclerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The column count comes from an integer resource, so configuration qualifiers can change
        // it.
        final GridLayoutManager layoutManager = new GridLayoutManager(binding.recycler.getContext(), this.requireContext().getResources().getInteger(R.integer.grid_columns_count));
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setController(this.getController());
        Intrinsics.checkNotNull(this.binding);
        // Launched in the view lifecycle scope so the observer is cancelled together with the
        // view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsStateObserver(this, null));
        final FragmentCardsRecyclerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        final EpoxyRecyclerView root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the view tree; any binding access after this point must
        // expect null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper makes views inflated by this fragment see the wrapper as
        // their context.
        final ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    public final UserCardsController getController() {
        return (UserCardsController)this.controllerDelegate.getValue();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Object componentManager = null;
        // Returns null only when there is no base context and the fix flag is false. Otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasContextWrapper) {
        } else {
            this.ensureComponentManager();
            componentManager = this.componentManager;
        }
        return (Context)componentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails with IllegalStateException if the fragment was already wrapped for a different
        // activity, as happens when a retained instance is attached again.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((UserCardsFragmentInjector)this.generatedComponent()).getClass();
        }
    }
}
