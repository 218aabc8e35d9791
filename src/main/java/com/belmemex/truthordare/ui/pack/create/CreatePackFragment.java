/*
 * Hosts the pack-creation screen as a Hilt fragment. onCreateView inflates the binding, applies
 * insets, and connects the pager to its adapter and tabs. It wires the toolbar, previous and next
 * buttons, page-change callback and back-press handler, then starts a coroutine tied to the view's
 * lifecycle. onDestroyView undoes the page-change registration and drops the binding. The rest is
 * Hilt plumbing: the component is created lazily once, injection runs on the first attach, and the
 * context and layout inflater are wrapped so inflated views and view models can reach the
 * component.
 */
package com.belmemex.truthordare.ui.pack.create;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dev.chrisbanes.insetter.InsetterDslKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import com.belmemex.truthordare.util.ui.BackPressCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.belmemex.truthordare.util.ui.FragmentOwnerProducer;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.CapturingLambda;

import app.navigation.moreCards.ClickListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.belmemex.truthordare.databinding.FragmentCreatePackBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.pack.create.CreatePackCoroutine;
import app.pack.create.CreatePackReducer;
import createpack.CreatePackFragmentInjector;
import createpack.PagerButtonListener;

import kotlin.jvm.internal.Reflection;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tabs.TabConfigurator;

import java.util.List;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.cards.CardsPagerAdapter;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

/**
 * Hilt-injected fragment that hosts the pack-creation pager. The binding field is non-null only
 * between onCreateView and onDestroyView, so reading it outside that window fails the null checks.
 */
public final class CreatePackFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Holds the inflated layout; onDestroyView sets it back to null.
     */
    public FragmentCreatePackBinding binding;

    /**
     * Replaced with a new adapter each time the view is created.
     */
    public CardsPagerAdapter pagerAdapter;

    /**
     * Resolved through the Hilt-aware default factory returned by
     * getDefaultViewModelProviderFactory.
     */
    public final ViewModelLazy viewModel;

    public CreatePackFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(7, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(9, ownerProducer));
        // The view model is resolved lazily on first access, from the owner built above.
        // LazyThreadSafetyMode.NONE means the lazy value is unsynchronized, so it must only be read from the
        // main thread.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePackViewModel.class), new ViewModelStoreOwnerProvider(lazy, 9), new CreationExtrasProvider(lazy, 9), new DefaultFactoryProvider(this, lazy, 9));
        // Created once per fragment so that onDestroyView can remove the same instance that
        // onCreateView adds to the pager.
        this.pageChangeCallback = new PackPageChangeCallback(2, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentCreatePackBinding.inflate(inflater);
        Intrinsics.checkNotNull(this.binding);
        MaterialToolbar toolbar = this.binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        InsetterDslKt.applyInsetter(toolbar, (Function1) CreatePackReducer.statusBarsInsets);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        InsetterDslKt.applyInsetter(root, (Function1) CreatePackReducer.navigationBarsInsets);
        // The adapter gets the child fragment manager and the fragment's own lifecycle, not the
        // view's, so its page fragments belong to this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        this.pagerAdapter = new CardsPagerAdapter(childFragmentManager, lifecycle, 2);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 viewPager = this.binding.viewPager;
        TabConfigurator configurator = new TabConfigurator(1);
        // attach has to come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter when attached; once attached it keeps the selected tab and the pager
        // position in sync.
        new TabLayoutMediator(tabLayout, viewPager, configurator).attach();
        // CHANGING animates the navigation-button container when a
        // child changes size or visibility, not only when children are added or removed.
        this.binding.containerNavigationButtons.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        FragmentCreatePackBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        fragmentBinding.toolbar.setNavigationOnClickListener(new ClickListener(2, this));
        // Both buttons use the same listener class, told apart by the last argument, and each is
        // given the binding directly instead of reading the field later.
        fragmentBinding.buttonPrevious.setOnClickListener(new PagerButtonListener(fragmentBinding, this, 0));
        fragmentBinding.buttonNext.setOnClickListener(new PagerButtonListener(fragmentBinding, this, 1));
        // The same callback instance is unregistered in onDestroyView, so a recreated view never
        // ends up with two registrations.
        fragmentBinding.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        LifecycleOwner owner = getViewLifecycleOwner();
        CapturingLambda backCallback = new CapturingLambda(fragmentBinding, 5, this);
        // Registering with the view's lifecycle owner makes the dispatcher remove the callback
        // when the view is destroyed, so callbacks don't pile up across view recreations.
        dispatcher.addCallback(owner, new BackPressCallback(backCallback, true));

        // The view lifecycle scope cancels this coroutine when the view is destroyed, before
        // onDestroyView clears the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePackCoroutine(this, null));
        FragmentCreatePackBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout rootView = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        FragmentCreatePackBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // Unregistering has to happen before the binding is nulled, since the pager is only
        // reachable through it.
        fragmentBinding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        this.binding = null;
        // Marks the lifecycle call as handled, which Fragment checks after this callback.
        super.onDestroyView();
    }

    /**
     * Built once in the constructor and reused across every view the fragment creates.
     */
    public final PackPageChangeCallback pageChangeCallback;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the lock ensures only one is ever created.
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
        // Wraps the default factory in Hilt's factory, so view models obtained through this
        // fragment receive their dependencies from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt context wrapper, created on the first call to initializeComponentContext and kept for
     * the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper context;
        // Returns null while not attached, unless FragmentGetContextFix's flag, read when the
        // component context is set up, allows the fallback. Otherwise it returns the Hilt context wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    /**
     * Read from the base context at the same moment the wrapper is created.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentManager = componentContext;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built on.
        Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run during one attach, so this flag limits injection to a
        // single time.
        if (!injected) {
            injected = true;
            ((CreatePackFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Does nothing after the first successful call, so a later change of the base context doesn't
     * replace the wrapper or the flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CreatePackFragmentInjector) generatedComponent()).getClass();
        }
    }

    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated by this fragment get the Hilt
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
