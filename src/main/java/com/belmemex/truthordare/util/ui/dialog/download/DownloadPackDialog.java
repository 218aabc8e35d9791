/*
 * Shows a dialog for one pack, with its icon and title taken from the navigation arguments, and
 * wires it into Hilt by hand. The rewarded ad manager is injected in onAttach, guarded so it
 * happens once, through a component manager created lazily under a lock. onCreateDialog inflates
 * the dialog's view into a binding, and onCreateView then reuses that binding to start a coroutine
 * tied to the view lifecycle. onDestroyView clears the binding. getContext and onGetLayoutInflater
 * hand out a Hilt context wrapper instead of the plain host context.
 */
package com.belmemex.truthordare.util.ui.dialog.download;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import com.belmemex.truthordare.util.ui.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ads.RewardedAdManager;

import dialog.DialogParams;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.belmemex.truthordare.databinding.DialogDownloadPackBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import di.FragmentComponentImpl;

import dialogs.AlertDialogBuilder;

import downloadpack.DownloadPackBinder;
import downloadpack.DownloadPackClickListener;
import downloadpack.DownloadPackDialogArgs;
import downloadpack.DownloadPackEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;
import app.pack.user.PackIcons;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import androidx.navigation.NavArgsLazy;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

import kotlin.random.Random;

public final class DownloadPackDialog extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper fragmentContext;
    /**
     * Read from the host context once, when the wrapper is first built, and consulted by
     * getContext when the fragment has no base context.
     */
    public boolean disableGetContextFix;
    public RewardedAdManager rewardedAdManager;

    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach call so field injection is done only once, even if both onAttach
     * overloads run for one attach.
     */
    public boolean injected = false;

    public DialogDownloadPackBinding binding;
    /**
     * The arguments are read from the navigation bundle on first getValue, not at construction.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DownloadPackDialogArgs.class), new FragmentOwnerProducer(8, this));
    public final ViewModelLazy viewModel;

    public DownloadPackDialog() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(9, this);
        // NONE means no synchronization, so the owner must be resolved from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(14, ownerProducer));
        // Building the lazy creates no view model; the instance is fetched from the store only
        // when the lazy's value is first read.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadPackViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 14), new CreationExtrasProvider(ownerLazy, 14), new DefaultFactoryProvider(this, ownerLazy, 14));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper must exist before the component is requested, because injection
        // follows right after.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            this.rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) (DownloadPackEntryPoint) generatedComponent()).singletonComponent.rewardedAdManager.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Relies on onCreateDialog having inflated the binding first. The null check throws if it has not.
        DialogDownloadPackBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and does not outlive the binding it was given.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadPackBinder(this, binding, null));
        DialogDownloadPackBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        LinearLayout root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt context wrapper, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // If no inflater is cached yet, one is obtained from getLayoutInflater instead.
        if (layoutInflater == null) {
            layoutInflater = this.getLayoutInflater();
        }
        this.binding = DialogDownloadPackBinding.inflate(layoutInflater);
        DialogDownloadPackBinding dialogDownloadPackBinding = this.binding;
        Intrinsics.checkNotNull(dialogDownloadPackBinding);
        ImageView imageView = dialogDownloadPackBinding.imageViewMain;
        // Maps image ids to drawable resource ids.
        Map map = PackIcons.categoryIcons;
        NavArgsLazy navArgsLazy = this.argsLazy;
        // map.get returns null for an id that is not in the map. If the map were empty, the random
        // fallback below would throw NoSuchElementException.
        Integer icon = (Integer) map.get(((DownloadPackDialogArgs) navArgsLazy.getValue()).packDisplayable.getImageId());
        // Unknown image ids fall back to a random pack icon
        imageView.setImageResource(icon != null ? icon.intValue() : ((Number) ((Pair) CollectionsKt.random(MapsKt.toList(map), Random.Default)).getSecond()).intValue());
        String title = ((DownloadPackDialogArgs) navArgsLazy.getValue()).packDisplayable.getTitle();
        dialogDownloadPackBinding.textViewPackName.setText(title);
        DialogDownloadPackBinding dialogDownloadPackBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogDownloadPackBinding2);
        dialogDownloadPackBinding2.buttonClose.setOnClickListener(new DownloadPackClickListener(this, 0));
        AlertDialogBuilder builder = new AlertDialogBuilder(this.requireContext(), 0);
        DialogDownloadPackBinding dialogDownloadPackBinding3 = this.binding;
        Intrinsics.checkNotNull(dialogDownloadPackBinding3);
        LinearLayout linearLayout = dialogDownloadPackBinding3.getRoot();
        DialogParams alertParams = builder.params;
        // The inflated root becomes the alert's custom view, so the same binding backs both the
        // dialog and the view that onCreateView returns.
        alertParams.view = linearLayout;
        return builder.create();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first caller creates the manager inside the lock, and every
        // later call reuses it. If two threads both see null, only the one that enters the lock
        // first creates it; the second finds it already set.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once and then kept; a later detach does not reset it.
        if (this.fragmentContext == null) {
            Context ctx = super.getContext();
            this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build the view models it injects.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context the fragment is detached, and null is returned unless the fix is
        // disabled. With the fix disabled, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.fragmentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.fragmentContext;
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built for. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            this.rewardedAdManager = (RewardedAdManager) ((FragmentComponentImpl) (DownloadPackEntryPoint) this.generatedComponent()).singletonComponent.rewardedAdManager.get();
        }
    }
}
