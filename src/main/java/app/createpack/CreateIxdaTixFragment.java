/*
 * Shows the dares step of pack creation: an Epoxy list edited through EditPackQuestionController,
 * plus an add button. The CreatePackViewModel is resolved against the parent fragment's store, so
 * the steps share one model. onCreateView wires the views and starts a coroutine in the view
 * lifecycle scope that renders each state into this binding. The remaining methods supply Hilt's
 * wrapped context, its component and a single injection, with onAttach creating the wrapper before
 * anything reads getContext.
 */
package app.createpack;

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
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.internal.Reflection;


import app.cards.ViewModelStoreProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;

import app.game.ActionClickListener;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Let user enter custom dares to include in their pack.
 */
public final class CreateIxdaTixFragment extends Fragment implements GeneratedComponentManager {

	/**
	 * Non-null only from onCreateView until onDestroyView. Every read checks it first.
	 */
	public FragmentCreateIxdaTixBinding binding;
	/**
	 * Built lazily by EditPackQuestionFactory kind 0, so the first read must come after the
	 * fragment can resolve strings.
	 */
	public final Lazy				controller;
	/**
	 * Volatile so that the double-checked locking in generatedComponent publishes a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public boolean disableGetContextFix;
	public FragmentContextWrapper componentContext;
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	public final ViewModelLazy viewModelProvider;

	public CreateIxdaTixFragment() {
		super();
		// The owner for the view model store comes from EditPackQuestionFactory kind 1, which
		// returns the parent fragment. NONE means the lazy is not synchronized, so it is meant to
		// be read from one thread only.
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(10, new EditPackQuestionFactory(this, 1)));
		this.viewModelProvider = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePackViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 10), new CreationExtrasProvider(ownerLazy, 10), new DefaultFactoryProvider(this, ownerLazy, 10));
		this.controller = LazyKt.lazy(new EditPackQuestionFactory(this, 0));
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		// Stored before use because the listeners and the launched coroutine read the binding from
		// this field.
		FragmentCreateIxdaTixBinding binding = FragmentCreateIxdaTixBinding.inflate(layoutInflater);
		this.binding = binding;
		Intrinsics.checkNotNull(binding);
		EpoxyRecyclerView recycler = binding.recycler;
		Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
		InsetterDslKt.applyInsetter(recycler, InsetsConfigurer.INSETS_APPLIER);
		Lazy controllerLazy = this.controller;
		EditPackQuestionController controller = (EditPackQuestionController) controllerLazy.getValue();
		String hint = getString(com.belmemex.truthordare.R.string.dare_button);
		Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
		controller.setHint(hint);
		// Uses the same lazy instance that received the hint above, so the list shows that hint.
		binding.recycler.setController((EditPackQuestionController) controllerLazy.getValue());
		FragmentCreateIxdaTixBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.fabAdd.setOnClickListener(new ActionClickListener(this, 1, currentBinding));
		// Each touch on the list is also reported as a click before the list handles the event.
		currentBinding.recycler.setOnTouchListener(new PerformClickTouchListener(0));
		FragmentCreateIxdaTixBinding launchBinding = this.binding;
		Intrinsics.checkNotNull(launchBinding);
		// State collection is started in the view lifecycle scope, bound to this binding.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DaresLifecycleLauncher(this, launchBinding, null));
		FragmentCreateIxdaTixBinding rootBinding = this.binding;
		Intrinsics.checkNotNull(rootBinding);
		FrameLayout root = rootBinding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated by this fragment get a context wrapped in a FragmentContextWrapper
		// together with this fragment.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final void onDestroyView() {
		// Cleared before super so that nothing started for the old view keeps using its binding.
		this.binding = null;
		super.onDestroyView();
	}

	public final CreatePackViewModel getViewModel() {
		return (CreatePackViewModel) this.viewModelProvider.getValue();
	}

	/**
	 * Creates the wrapper only once, from the base context, and reads the flag that controls
	 * getContext's fallback at the same time.
	 */
	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking, so concurrent callers build only one component manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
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
		// Returns null while detached unless the fix is disabled. Otherwise, it returns the Hilt
		// wrapper and creates it on first use.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = this.componentContext;
		// The retained wrapper must belong to the same activity. Reattaching to another activity
		// fails with this message.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initializeComponentContext();
		// The flag limits the component cast to the first attach, whichever overload runs.
		if (!this.injected) {
			this.injected = true;
			((CreateIxdaTixFragmentInjector) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		// super runs first so the base context exists before initializeComponentContext wraps it.
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((CreateIxdaTixFragmentInjector) generatedComponent()).getClass();
		}
	}
}
