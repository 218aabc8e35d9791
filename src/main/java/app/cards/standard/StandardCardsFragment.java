/*
 * Shows the standard card packs as a grid and wires pack interactions to a CardsViewModel looked
 * up through the parent fragment. Dependency setup follows the Hilt fragment pattern: onAttach
 * wraps the context, builds the component on demand and pulls a RewardedAdManager from it once,
 * and onGetLayoutInflater and getContext hand out the wrapped context. onCreateView inflates the
 * binding, attaches the lazily built StandardCardsController to the recycler and starts a
 * coroutine tied to the view lifecycle. onDestroyView drops the binding.
 */
package app.cards.standard;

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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.FragmentCardsRecyclerBinding;
import com.belmemex.truthordare.ui.cards.CardsViewModel;
import com.belmemex.truthordare.ui.cards.standard.StandardCardsController;

import app.ads.RewardedAdManager;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;
import di.FragmentComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
public final class StandardCardsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and then reused; it wraps the base context so that views inflated
     * here can reach this fragment's component.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the base context in initializeComponentContext; when true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile because generatedComponent creates it with double-checked locking on
     * componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentCardsRecyclerBinding binding;
    public RewardedAdManager rewardedAdManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run during one attach; this flag makes sure rewardedAdManager is
     * fetched only once.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final Lazy<StandardCardsController> controller;

    public StandardCardsFragment() {
        // Kind 1 returns requireParentFragment, so the lazy owner behind the view-model providers
        // is the parent fragment; LazyThreadSafetyMode.NONE does no locking, so it must be read
        // from one thread.
        ControllerProvider ownerProvider = new ControllerProvider(this, 1);
        Lazy<Object> lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(1, ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ViewModelStoreOwnerProvider(lazyOwner, 1), new CreationExtrasProvider(lazyOwner, 1), new DefaultFactoryProvider(this, lazyOwner, 1));
        ControllerProvider controllerProvider = new ControllerProvider(this, 0);
        // A default lazy is synchronized; the first read, from onCreateView or a state update,
        // builds the controller with this fragment's callbacks.
        this.controller = LazyKt.lazy(controllerProvider);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) (StandardCardsFragmentInjector) generatedComponent()).singletonComponent.rewardedAdManagerProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCardsRecyclerBinding inflated = FragmentCardsRecyclerBinding.inflate(layoutInflater);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        int columns = requireContext().getResources().getInteger(R.integer.grid_columns_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(inflated.recycler.getContext(), columns);
        inflated.recycler.setLayoutManager(gridLayoutManager);
        inflated.recycler.setController((StandardCardsController) controller.getValue());
        // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed, and a recreated view starts a new one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsRenderCoroutine(this, null));
        FragmentCardsRecyclerBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        EpoxyRecyclerView root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on, for example on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper makes views inflated through it see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs only once; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models that take injected dependencies
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper context;
        // Returns null while there is no base context, as Fragment.getContext does, unless the fix
        // flag is disabled; otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity fails here, because the stored wrapper belongs
        // to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) (StandardCardsFragmentInjector) generatedComponent()).singletonComponent.rewardedAdManagerProvider.get();
        }
    }
}
