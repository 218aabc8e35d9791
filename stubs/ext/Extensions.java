// Stand-in for the R8-merged static facades of Kotlin extension functions (kotlinx.coroutines'
// launch/onEach/launchIn, Hilt's default view-model factories, Insetter's applyInsetter) under the
// one name the decompiled callers use for them, with the members they call.
package ext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dev.chrisbanes.insetter.InsetterDslKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Extensions {
    private Extensions() {
    }

    /** launch with the context given unless the mask's first bit marks it as defaulted. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static Flow onEach(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static Flow collectTo(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static Flow mapFlow(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static Job collectIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Runs the action on each value, cancelling the previous run when a newer value arrives. */
    public static Flow transformLatest(Flow flow, Function2 action) {
        return FlowKt.mapLatest(flow, action);
    }

    /** The root reference of the Firebase Realtime Database. */
    public static com.google.firebase.database.DatabaseReference getDatabase() {
        return com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
    }

    /** Material's ExtendedFloatingActionButton/FloatingActionButton hide(), or GONE for other views. */
    public static void hide(View view) {
        if (view instanceof com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) {
            ((com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) view).hide();
        } else if (view instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) {
            ((com.google.android.material.floatingactionbutton.FloatingActionButton) view).hide();
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory hiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** The start-up hook MainApplication runs last; the app registers nothing to start there. */
    public static Starter instance() {
        return new Starter();
    }

    /** Runs what was registered to start with the app. */
    public static final class Starter {
        public void start() {
        }
    }

    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static void applyInsets(View view, Function1 block) {
        InsetterDslKt.applyInsetter(view, block);
    }

    public static void applyInsetter(View view, Function1 block) {
        InsetterDslKt.applyInsetter(view, block);
    }

    public static void applyWindowInsets(View view, Function1 block) {
        InsetterDslKt.applyInsetter(view, block);
    }
}
