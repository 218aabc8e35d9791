/*
 * A Hilt-injected fragment that lists the truths of a pack being created in an Epoxy recycler,
 * with a floating button to add one. Its CreatePackViewModel is resolved through an owner built
 * lazily from requireParentFragment. Its view lifecycle scope launches TruthsLifecycleLauncher
 * with the current binding. The binding exists only between onCreateView and onDestroyView.
 * Component setup follows the Hilt fragment pattern: a context wrapper created on first attach or
 * getContext, a component manager built lazily under a lock, and a one-time injection guarded by
 * injected.
 */
package ixdatix;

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
import androidx.lifecycle.ViewModelProvider;

import app.game.ActionClickListener;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;


import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.createpack.PerformClickTouchListener;


import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

public final class CreateIxdaTixFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initializeComponentContext and reused afterwards. onAttach checks that it
     * still wraps the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Read once, when the wrapper is built. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the first injection, so whichever onAttach overload runs second does not inject
     * again.
     */
    public boolean injected = false;
    /**
     * Set in onCreateView and cleared in onDestroyView; non-null only while the view exists.
     */
    public FragmentCreateIxdaTixBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Filled on first access by QuestionControllerProvider with index 0. The same controller is
     * then reused each time the view is recreated.
     */
    public final Lazy controllerLazy;

    public CreateIxdaTixFragment() {
        QuestionControllerProvider questionControllerProvider = new QuestionControllerProvider(this, 1);
        // NONE mode does no locking, which is correct only while one thread at a time reads the
        // owner.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(11, questionControllerProvider));
        // Store, creation extras and factory all come from the same owner lazy, so the view model
        // is resolved from a single store.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePackViewModel.class), new ViewModelStoreOwnerProvider(owner, 11), new CreationExtrasProvider(owner, 11), new DefaultFactoryProvider(this, owner, 11));
        QuestionControllerProvider controllerProvider = new QuestionControllerProvider(this, 0);
        this.controllerLazy = LazyKt.lazy(controllerProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentCreateIxdaTixBinding binding = FragmentCreateIxdaTixBinding.inflate(inflater);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        EpoxyRecyclerView recycler = binding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
        InsetterDslKt.applyInsetter(recycler, WindowInsetsConfigurator.insetsConfigurator);
        Lazy controllerLazy = this.controllerLazy;
        // The hint is set before the controller is attached to the recycler, so the first build
        // already has it.
        EditPackQuestionController controller = (EditPackQuestionController) controllerLazy.getValue();
        String hint = getString(com.belmemex.truthordare.R.string.truth_button);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        controller.setHint(hint);
        binding.recycler.setController((EditPackQuestionController) controllerLazy.getValue());
        FragmentCreateIxdaTixBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.fabAdd.setOnClickListener(new ActionClickListener(this, 2, currentBinding));
        currentBinding.recycler.setOnTouchListener(new PerformClickTouchListener(1));
        FragmentCreateIxdaTixBinding launchBinding = this.binding;
        Intrinsics.checkNotNull(launchBinding);
        // Gets the binding captured now rather than reading the field later, when onDestroyView
        // may have cleared it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruthsLifecycleLauncher(this, launchBinding, null));
        // Each step re-reads the field and asserts it is non-null. All of them run before
        // onDestroyView can clear it.
        FragmentCreateIxdaTixBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        FrameLayout root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected while the fragment lives
        // on. The super call is what the framework's super-call check expects.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context, so they can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final CreatePackViewModel getViewModel() {
        // Resolved on the first call, then cached by the ViewModelLazy.
        return (CreatePackViewModel) this.viewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it, so disableGetContextFix is
        // also read only once.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each creating one.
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
        // Wraps the default factory, so view models marked for Hilt are built by their injected
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, null is returned unless disableGetContextFix is set. In
        // that case the existing wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails when a retained fragment is re-attached to a different activity, because the
        // existing wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads share this flag, so injection happens once, in whichever the
        // framework calls first.
        if (!this.injected) {
            this.injected = true;
            ((CreateIxdaTixFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same one-time guard as the Activity overload.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CreateIxdaTixFragmentInjector) generatedComponent()).getClass();
    }
}
