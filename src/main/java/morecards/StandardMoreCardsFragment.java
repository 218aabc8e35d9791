/*
 * Screen fragment that shows more card packs in a grid through a lazily created controller. The
 * view model comes from the parent fragment's store, and the rewarded-ad manager is injected by
 * Hilt. Hilt attaches through both onAttach overloads. Each overload sets up the context wrapper
 * and injects only once, guarded by the injected flag. onCreateView inflates the binding, sets up
 * the grid and controller, and starts CardsLifecycleJob on the view lifecycle. onDestroyView
 * clears the binding.
 */
package morecards;

import androidx.lifecycle.LifecycleOwnerKt;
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

import app.ads.RewardedAdManager;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.databinding.FragmentCardsRecyclerBinding;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsController;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import di.FragmentComponentImpl;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
public final class StandardMoreCardsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set in onAttach; PackSelectionHandler kind 0 throws if it reads this field before then.
     */
    public RewardedAdManager rewardedAdManager;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentCardsRecyclerBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * The controller is built by ControllerFactory kind 0 the first time it is read.
     */
    public final Lazy controller;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of the Hilt getContext fix flag check; getContext returns null before attach only
     * while this is false.
     */
    public boolean contextChecked;
    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public StandardMoreCardsFragment() {
        ControllerFactory controllerFactory = new ControllerFactory(this, 1);
        // NONE mode means the parent fragment is looked up once without locking; the three
        // providers below all share this lazy owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(5, controllerFactory));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StandardMoreCardsViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 5), new CreationExtrasProvider(ownerLazy, 5), new DefaultFactoryProvider(this, ownerLazy, 5));
        this.controller = LazyKt.lazy(new ControllerFactory(this, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Injection runs only once; the other onAttach overload shares the same guard.
            this.rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) ((StandardMoreCardsFragmentInjector) generatedComponent())).parentComponent.rewardedAdManagerProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, because the root view is returned to the fragment manager.
        FragmentCardsRecyclerBinding newBinding = FragmentCardsRecyclerBinding.inflate(layoutInflater);
        this.binding = newBinding;
        Intrinsics.checkNotNull(newBinding);
        // The column count comes from a resource, so it can differ by device configuration.
        int columnCount = requireContext().getResources().getInteger(com.belmemex.truthordare.R.integer.grid_columns_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(newBinding.recycler.getContext(), columnCount);
        newBinding.recycler.setLayoutManager(gridLayoutManager);
        newBinding.recycler.setController((StandardMoreCardsController) this.controller.getValue());
        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsLifecycleJob(this, null));
        FragmentCardsRecyclerBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        EpoxyRecyclerView root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding keeps the destroyed view from being held past onDestroyView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt context wrapper so views inflated here can get
        // their dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, so
            // it is created once.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach with the fix check off, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Attaching again to a different activity than the wrapper's fails here with an exception.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) ((StandardMoreCardsFragmentInjector) generatedComponent())).parentComponent.rewardedAdManagerProvider.get();
        }
    }

    public final void initComponentContext() {
        // The wrapper and the flag are computed once, on the first call after a context exists.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
