/*
 * Shows a screen with a toolbar and tabs over a ViewPager2 of card pages, set up as a Hilt
 * fragment. Attaching wraps the host context once in a FragmentContextWrapper, and the fragment's
 * component is built lazily on first request. getContext and onGetLayoutInflater hand out that
 * wrapper instead of the plain context. onCreateView inflates the binding, applies window insets,
 * gives the pager an adapter, links tabs to pages and wires the toolbar's navigation click.
 * onDestroyView drops the binding.
 */
package com.belmemex.truthordare.ui.game.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dev.chrisbanes.insetter.InsetterDslKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.CardsPagerAdapter;

import com.belmemex.truthordare.databinding.FragmentMoreCardsBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.moreCards.ClickListener;
import app.navigation.moreCards.InsetsLambda;
import morecards.MoreCardsInjector;

import tabs.TabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;
public final class MoreCardsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and reused for the rest of the fragment's life.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Read once, from the unwrapped context, when the wrapper is made; it is not refreshed on
     * later attaches.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentMoreCardsBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so that override usually runs the one-time step before this call returns.
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag makes this one-time step run only once, whichever onAttach reaches it
        // first.
        if (!injected) {
            injected = true;
            // the component has nothing to inject into this fragment
            ((MoreCardsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMoreCardsBinding binding = FragmentMoreCardsBinding.inflate(inflater);
        // The binding lives in a field that onDestroyView sets back to null. Each later use in this method
        // reads the field again and checks it for null.
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root and the toolbar get separate inset rules from InsetsLambda.
        InsetterDslKt.applyInsetter(root, InsetsLambda.ROOT_INSETS);
        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        InsetterDslKt.applyInsetter(toolbar, InsetsLambda.TOOLBAR_INSETS);
        ViewPager2 viewPager = binding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The pager adapter gets this fragment's child fragment manager and lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new CardsPagerAdapter(childFragmentManager, lifecycle, 1));
        TabLayout tabLayout = binding.tabLayout;
        TabConfigurator tabStrategy = new TabConfigurator(3, this);
        // attach must run after the pager has its adapter, because the mediator builds the tabs
        // from it and keeps tab and page selection in step.
        new TabLayoutMediator(tabLayout, viewPager, tabStrategy).attach();
        FragmentMoreCardsBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.toolbar.setNavigationOnClickListener(new ClickListener(0, this));
        FragmentMoreCardsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        LinearLayout view = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the binding, and the view tree it holds, is not kept while the fragment
        // outlives its view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get the Hilt wrapper as their context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once. Later calls keep the first one, which is why onAttach(Activity)
        // compares its activity with the current one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later callers
        // skip the lock.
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
        // Wraps the default factory with Hilt's, so view models for this fragment can be created
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        FragmentContextWrapper context;
        // Returns null while the base context is null, unless FragmentGetContextFix turns that off.
        // In every other case it returns the wrapper, creating it if needed.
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
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper made during an earlier attach must belong to this same activity; attaching to
        // a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MoreCardsInjector) generatedComponent()).getClass();
        }
    }
}
