/*
 * Shows a screen listing saved games to choose from, with Hilt injection supplied through a
 * wrapped context. Attaching through either onAttach overload wraps the host context once and
 * marks injection done. onGetLayoutInflater and getContext then hand that wrapper out.
 * onCreateView inflates the binding, applies insets to the root and the toolbar, connects the
 * lazily built ChooseProfileController to the recycler, wires toolbar navigation and starts
 * ChooseProfileCoroutine on the view lifecycle. The binding lives from onCreateView to
 * onDestroyView, and ChooseProfileViewModel is resolved lazily through the Hilt-wrapped factory.
 */
package com.belmemex.truthordare.ui.menu.profile;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.belmemex.truthordare.util.ui.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.moreCards.ClickListener;

import app.coroutine.ControllerFactory;

import com.belmemex.truthordare.databinding.FragmentChooseProfileBinding;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;


import app.navigation.ChooseProfileCoroutine;
import app.navigation.ChooseProfileFragmentInjector;
import app.navigation.InsetsApplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.cards.ViewModelStoreProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;


public final class ChooseProfileFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that once a thread reads it as non-null, it also sees the manager fully built by
     * generatedComponent().
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    /**
     * Set by whichever onAttach overload runs first; the nested call from onAttach(Context) into
     * onAttach(Activity) then skips a second injection.
     */
    public boolean injected;
    /**
     * Made once by injectIfNecessary from the first attached context and kept after that.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext still returns the
     * wrapper after detach.
     */
    public boolean hasInjectableContext;
    /**
     * Valid only from onCreateView to onDestroyView; outside that span it is null.
     */
    public FragmentChooseProfileBinding binding;
    /**
     * The view model is built or fetched only on its first read.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy profileControllerLazy;

    public ChooseProfileFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // No synchronization on the store owner, which is sound only while the first read happens
        // on the main thread.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(6, this);
        Lazy storeOwnerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(8, ownerProducer));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseProfileViewModel.class), new ViewModelStoreOwnerProvider(storeOwnerProducer, 8), new CreationExtrasProvider(storeOwnerProducer, 8), new DefaultFactoryProvider(this, storeOwnerProducer, 8));
        final ControllerFactory factory = new ControllerFactory(5, this);
        // Lazy builds one controller under a lock, and it is reused every time the
        // view is recreated.
        this.profileControllerLazy = LazyKt.lazy(factory);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Depends on super.onAttach having run, because the wrapper wraps super.getContext().
        injectIfNecessary();
        if (!injected) {
            // Building and casting the component to ChooseProfileFragmentInjector is all that
            // happens here; nothing is assigned.
            injected = true;
            ((ChooseProfileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the fragment manager attaches the returned root.
        this.binding = FragmentChooseProfileBinding.inflate(inflater);
        Intrinsics.checkNotNull(binding);
        CoordinatorLayout layout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        InsetterDslKt.applyInsetter(layout, InsetsApplier.ROOT_INSETS);

        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The root is padded for the navigation bar, the toolbar gets a margin for the status bar.
        InsetterDslKt.applyInsetter(toolbar, InsetsApplier.TOOLBAR_INSETS);

        // Reading the lazy means the first view builds the controller and later views reuse it,
        // together with the profiles it already holds.
        binding.recycler.setController((ChooseProfileController) profileControllerLazy.getValue());

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // ClickListener receives this fragment and the integer 1; its own code decides what
        // toolbar navigation does.
        binding.toolbar.setNavigationOnClickListener(new ClickListener(1, this));

        // Tied to the view lifecycle, so it is cancelled when this view is destroyed, and each
        // recreated view starts a fresh one.
        ChooseProfileCoroutine coroutine = new ChooseProfileCoroutine(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        CoordinatorLayout rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Dropped before super.onDestroyView so the fragment on the back stack does not hold the
        // old views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone receive the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        // Later calls find the wrapper already set and do nothing.
        if (componentManager == null) {
            final Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only callers that saw null take the lock, and the second check
        // there keeps a single manager.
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
        // Hilt's factory wraps the default one so injected view model constructors can be
        // satisfied.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host and the fix enabled this returns null; otherwise it returns the wrapper,
        // building it first if needed.
        if (super.getContext() == null && !hasInjectableContext) return null;
        injectIfNecessary();
        return componentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // A second attach to a different activity throws IllegalStateException; the first attach
        // passes since no wrapper exists yet.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((ChooseProfileFragmentInjector) generatedComponent()).getClass();
        }
    }
}
