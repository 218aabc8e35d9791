/*
 * Shows the title step of pack creation: a title field prefilled from the shared
 * CreatePackViewModel state, a subtitle built from an HTML string resource, and a pack image that
 * opens the image picker sheet when tapped. Focus loss and editor actions on the field trigger
 * title validation through listener classes, a text watcher is attached, and a coroutine is
 * launched on the view lifecycle scope with the binding. The class also carries Hilt's fragment
 * plumbing: a lazily built component manager, a wrapped context made at attach time and a one-shot
 * injection guard. The binding exists only between onCreateView and onDestroyView.
 */
package app.createpack.title;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lambdas.FragmentProvider;
import app.coroutine.SwitchLambda;
import livedata.ObserverAdapter;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;
import kotlin.jvm.internal.Reflection;
import support.TextChangedListener;

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackState;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.LinkedHashMap;

public final class CreatePackTitleFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Non-null only between onCreateView and onDestroyView; each read in onCreateView goes through
     * checkNotNull, which throws if the view is already gone.
     */
    public FragmentCreatePackTitleBinding binding;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initializeComponentContext from the base context; getContext hands back this
     * wrapper instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Read from Hilt's flag on the base context; when true, getContext skips its null return and
     * gives the wrapper even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the injection step so the two onAttach overloads, which can both run for one attach,
     * perform it only once.
     */
    public boolean injected = false;
    /**
     * Created in the constructor but resolved on first getValue, so the view model is looked up
     * when getViewModel is first called, not at construction.
     */
    public final ViewModelLazy viewModel;

    public CreatePackTitleFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(7, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must first be read from a single
        // thread; the same lazy feeds the owner, extras and factory providers so all three share
        // one store owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(13, fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePackViewModel.class), new ViewModelStoreOwnerProvider(lazy, 13), new CreationExtrasProvider(lazy, 13), new DefaultFactoryProvider(this, lazy, 13));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the injection check so the wrapper exists when the component is built and
        // getContext already returns it.
        initializeComponentContext();
        // A second attach finds injected true and skips the cast to the generated injector
        // interface.
        if (!this.injected) {
            this.injected = true;
            ((CreatePackTitleFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper makes views inflated by this fragment see the component
        // context rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path; the locked recheck stops two threads from each
        // creating a manager.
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
        // Hilt's factory creates the view models it knows and delegates the rest to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach, the fragment reports no context
        // unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach points at a different
        // activity, because the cached wrapper would keep the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CreatePackTitleFragmentInjector) generatedComponent()).getClass();
        }
    }

    public final CreatePackViewModel getViewModel() {
        return (CreatePackViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the inflater from onGetLayoutInflater, so the binding's views get the Hilt-wrapped
        // context.
        FragmentCreatePackTitleBinding inflate = FragmentCreatePackTitleBinding.inflate(layoutInflater);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        TextView textView = inflate.textViewSubtitle;
        // The two integers fill the subtitle string's format placeholders before the result is
        // parsed as HTML.
        Object[] formatArgs = new Object[2];
        formatArgs[0] = 7;
        formatArgs[1] = 5;
        String subtitle = getResources().getString(com.belmemex.truthordare.R.string.create_pack_how_to_subtitle, formatArgs);
        textView.setText(HtmlCompat.fromHtml(subtitle, HtmlCompat.FROM_HTML_MODE_COMPACT));
        EditText editText = inflate.textFieldTitle.getEditText();
        if (editText != null) {
            // The title is taken as non-null; its length puts the cursor after the last character,
            // so an empty title gives position 0. It is set before the text watcher is attached,
            // so restoring it does not reach that watcher.
            String title = ((CreatePackState) getViewModel().state.getValue()).getTitle();
            editText.setText(title);
            editText.setSelection(title.length());
        }
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCreatePackTitleBinding);
        TextView editText2 = fragmentCreatePackTitleBinding.textFieldTitle.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new TextChangedListener(1, this));
        }
        View editText3 = fragmentCreatePackTitleBinding.textFieldTitle.getEditText();
        if (editText3 != null) {
            editText3.setOnFocusChangeListener(new FocusChangeListener(0, this));
        }
        TextView editText4 = fragmentCreatePackTitleBinding.textFieldTitle.getEditText();
        if (editText4 != null) {
            editText4.setOnEditorActionListener(new EditorActionListener(this));
        }
        fragmentCreatePackTitleBinding.imageViewPackImage.setOnClickListener(new ImagePickerClickListener(this, 0));
        fragmentCreatePackTitleBinding.buttonChangeImage.setOnClickListener(new ImagePickerClickListener(this, 1));
        // Touches anywhere on the scroll root hide the keyboard of the title field.
        fragmentCreatePackTitleBinding.getRoot().setOnTouchListener(new KeyboardDismissTouchListener(0, fragmentCreatePackTitleBinding));
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentCreatePackTitleBinding2);
        // Scoped to the view lifecycle, so the launched coroutine is cancelled when the view is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TitleLifecycleLauncher(fragmentCreatePackTitleBinding2, this, null));
        // PICKED_IMAGE is read from the current back stack entry's saved state handle; with no
        // current entry nothing is observed, and updates arrive only while the view lifecycle is
        // active.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavBackStackEntry navigationEntry = navController.getCurrentBackStackEntry();
        MutableLiveData stateLiveData = null;
        if (navigationEntry != null) {
            SavedStateHandle savedStateHandle = navigationEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                stateLiveData = savedStateHandle.getLiveData("PICKED_IMAGE");
            }
        }
        if (stateLiveData != null) {
            stateLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new SwitchLambda(13, this)));
        }
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentCreatePackTitleBinding3);
        ScrollView root = fragmentCreatePackTitleBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * The body runs only while no wrapper exists; later calls keep the first wrapper and flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
