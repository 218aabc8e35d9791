/*
 * Shows the main menu screen and wires its buttons and chips, with Hilt injection supplied through
 * a wrapped context. Attaching through either onAttach overload creates the context wrapper and
 * marks injection done once. onGetLayoutInflater and getContext then hand that wrapper out.
 * onCreateView inflates the binding, applies window insets, gives every control a click listener
 * and starts a coroutine on the view lifecycle; the binding is held until onDestroyView clears it.
 * MenuViewModel is resolved lazily through a factory wrapped by Hilt.
 */
package com.belmemex.truthordare.ui.menu;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dev.chrisbanes.insetter.InsetterDslKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import com.belmemex.truthordare.util.ui.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.belmemex.truthordare.databinding.FragmentMenuBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import app.menu.MenuClickListener;
import app.menu.MenuBindingCoroutine;
import app.menu.MenuFragmentInjector;
import app.menu.WindowInsetsLambda;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.cards.ViewModelStoreProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;


public final class MenuFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once under componentLock by generatedComponent(); volatile so a thread that reads it
     * as non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    /**
     * Stops injection from running twice: Fragment.onAttach(Context) also leads into
     * onAttach(Activity), and both overloads check and set this flag.
     */
    public boolean injected;
    /**
     * Created once in injectIfNecessary and never reset here; it is what getContext returns.
     */
    public FragmentContextWrapper componentManager;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * even after super.getContext() has gone null.
     */
    public boolean hasInjectableContext;
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window fails
     * the null checks.
     */
    public FragmentMenuBinding binding;
    /**
     * Nothing is created until getViewModel reads this.
     */
    public final ViewModelLazy viewModelLazy;

    public MenuFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // The store owner is resolved with no synchronization (NONE), which holds only while it is
        // first read on the main thread.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(5, this);
        Lazy storeOwnerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(7, ownerProducer));
        // All three providers share storeOwnerProducer, so the owner behind them is resolved at
        // most once.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ViewModelStoreOwnerProvider(storeOwnerProducer, 7), new CreationExtrasProvider(storeOwnerProducer, 7), new DefaultFactoryProvider(this, storeOwnerProducer, 7));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because the wrapper is built from super.getContext(), which
        // is null before attach.
        injectIfNecessary();
        if (!injected) {
            // The cast forces the component to be built and checked against MenuFragmentInjector;
            // no members are set here.
            injected = true;
            ((MenuFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the fragment manager adds the returned root to the container
        // itself.
        this.binding = FragmentMenuBinding.inflate(inflater);
        Intrinsics.checkNotNull(binding);
        ScrollView scrollView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
        InsetterDslKt.applyInsetter(scrollView, WindowInsetsLambda.insetterInstance);

        FragmentMenuBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each control gets its own MenuClickListener holding this fragment and a distinct integer
        // from 0 to 7; the listener's code decides what each integer does.
        binding.buttonPlay.setOnClickListener(new MenuClickListener(this, 0));
        binding.buttonLoad.setOnClickListener(new MenuClickListener(this, 1));
        binding.buttonHowToPlay.setOnClickListener(new MenuClickListener(this, 2));
        binding.buttonCreatePack.setOnClickListener(new MenuClickListener(this, 3));
        binding.chipRate.setOnClickListener(new MenuClickListener(this, 4));
        binding.chipShare.setOnClickListener(new MenuClickListener(this, 5));
        binding.chipDayNight.setOnClickListener(new MenuClickListener(this, 6));
        binding.chipMoreGames.setOnClickListener(new MenuClickListener(this, 7));

        FragmentMenuBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // It captures binding2, the binding of this view. The view lifecycle scope cancels it when
        // the view is destroyed, and each new view launches a fresh one.
        MenuBindingCoroutine coroutine = new MenuBindingCoroutine(binding2, this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ScrollView rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the dead view hierarchy is not kept alive while
        // the fragment sits on the back stack.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final MenuViewModel getViewModel() {
        // The first read creates or fetches the view model from the owner's store; later reads
        // return that same instance.
        return (MenuViewModel) this.viewModelLazy.getValue();
    }

    public final void injectIfNecessary() {
        // Runs only once, so the wrapper stays tied to the first context the fragment was attached
        // to.
        if (componentManager == null) {
            final Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer read skips the lock once the manager exists; the inner read stops two threads
        // that both saw null from each building one.
        if (generatedComponent == null) {
            synchronized (this.componentLock) {
                if (generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models obtained here get their constructor
        // arguments injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null like a plain fragment. Otherwise the wrapper
        // is created if needed and returned, even after detach.
        if (super.getContext() == null && !hasInjectableContext) return null;
        injectIfNecessary();
        return componentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for another activity, such as
        // a fragment reattached after the activity was recreated. The first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((MenuFragmentInjector) generatedComponent()).getClass();
        }
    }
}
