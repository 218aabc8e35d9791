/*
 * Shows the cards screen: a toolbar, a play button, and a ViewPager2 whose pages are linked to a
 * TabLayout, backed by a lazily obtained CardsViewModel. onCreateView inflates the binding, wires
 * clicks, back presses and window insets, and sets up the pager and tabs. It then starts a
 * coroutine scoped to the view lifecycle that receives the fragment and binding. The binding field
 * is set only between onCreateView and onDestroyView. The remaining code is Hilt plumbing: the
 * context wrapper and component manager are built once, and getContext and onGetLayoutInflater
 * hand out the wrapper instead of the host context.
 */
package com.belmemex.truthordare.ui.cards;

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

import androidx.activity.OnBackPressedDispatcher;
import com.belmemex.truthordare.util.ui.BackPressCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.belmemex.truthordare.util.ui.FragmentOwnerProducer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.belmemex.truthordare.databinding.FragmentCardsBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.cards.CardsClickListener;
import cards.CardsFragmentGeneratedInjector;
import app.cards.CardsFragmentSetupSuspend;
import app.cards.CardsPagerAdapter;
import app.cards.CardsStateMapper;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import tabs.TabConfigurator;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class CardsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     * Code running outside that window must check it.
     */
    public FragmentCardsBinding binding;

    /**
     * The CardsViewModel is created on first access of this lazy, not in the constructor. The
     * owner lazy uses LazyThreadSafetyMode.NONE, so it is resolved without locking and must be
     * read from one thread.
     */
    public final ViewModelLazy<CardsViewModel> viewModel;

    public CardsFragment() {
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(1, this);
        final Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(0, ownerProducer
        ));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ViewModelStoreOwnerProvider(
                owner, 0), new CreationExtrasProvider(owner, 0), new DefaultFactoryProvider(
                this, owner, 0));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without the container because the fragment manager adds the returned root
        // itself; attaching here would add it twice.
        final FragmentCardsBinding binding = FragmentCardsBinding.inflate(inflater);
        this.binding = binding;

        binding.fabPlay.setOnClickListener(new CardsClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new CardsClickListener(this, 1));

        // getActivity is null when the fragment is not attached, and then no back-press callback
        // is registered.
        final FragmentActivity fragmentActivity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher;
        if (fragmentActivity != null) {
            onBackPressedDispatcher = fragmentActivity.getOnBackPressedDispatcher();
        } else {
            onBackPressedDispatcher = null;
        }

        if (onBackPressedDispatcher != null) {
            // Registering against the view lifecycle owner removes the callback when the view is
            // destroyed, so a recreated view does not stack a second callback.
            onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
        }

        final FrameLayout root = binding.getRoot();
        InsetterDslKt.applyInsetter(root, CardsStateMapper.ROOT_INSETS);

        final MaterialToolbar materialToolbar = binding.toolbar;
        InsetterDslKt.applyInsetter(materialToolbar, CardsStateMapper.TOOLBAR_INSETS);

        final ViewPager2 viewPager = binding.viewPager;
        final FragmentManager childFragmentManager = getChildFragmentManager();

        final Lifecycle lifecycle = getLifecycle();

        viewPager.setAdapter(new CardsPagerAdapter(childFragmentManager, lifecycle, 0));
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(2, this));
        // attach needs the pager's adapter already set, which is why the adapter is assigned
        // first.
        tabLayoutMediator.attach();

        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. It gets the local binding rather than reading the field.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsFragmentSetupSuspend(this, binding, null));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree, so the fragment, which can outlive its
        // view, does not hold destroyed views.
        binding = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both overloads run. The injected flag makes the component lookup happen only once.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((CardsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even while the host context is null, instead of
     * returning null.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;
    /**
     * It is volatile so that the double-checked locking in generatedComponent sees a fully built
     * manager from other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context gives every view this fragment inflates,
        // including in onCreateView, the Hilt-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initComponentManager() {
        // The wrapper is built once; later calls keep the first wrapper and the first
        // disableGetContextFix result.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public Object generatedComponent() {
        // The component manager is created once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models obtained from this fragment through the default
        // factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // This returns null before attach unless disableGetContextFix is set. Otherwise it always
        // returns the wrapper, never the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only with the same activity behind the existing wrapper. A
        // different activity fails this check, because the wrapper would still point at the old
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            ((CardsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }
}
