/*
 * Fragment that shows the user's packs and other users' packs in a grid. The constructor only
 * prepares two lazies. The first is the view model, resolved through providers that share one
 * lazily computed value. The second is the list controller, built by MoreCardsLambda case 1 with
 * its pack callbacks. onCreateView inflates the binding, starts the store observers in the view
 * model's scope, sets up the grid with the controller, and starts a refresh coroutine in the view
 * lifecycle scope.
 */
package app.game.task;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.databinding.FragmentCardsRecyclerBinding;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsController;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;


import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class UserMoreCardsFragment extends Fragment {
    /**
     * Binding.
     */
    public FragmentCardsRecyclerBinding binding;

    /**
     * View model.
     */
    public final ViewModelLazy viewModel;

    /**
     * Controller.
     */
    public final Lazy controllerLazy;

    public UserMoreCardsFragment() {
        super();

        /* Supplies the view model store owner. */
        MoreCardsLambda callable = new MoreCardsLambda(this, 2);

        ViewModelStoreProvider provider = new ViewModelStoreProvider(6, callable);

        // NONE makes the lazy unsynchronized, so it is meant to be read from a single thread. It
        // computes its value at most once, and the three providers on the next line share it.
        Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);

        // Nothing is created here; the view model is built or fetched on the first
        // viewModel.getValue().
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserMoreCardsViewModel.class), new ViewModelStoreOwnerProvider(instance, 6), new CreationExtrasProvider(instance, 6), new DefaultFactoryProvider(this, instance, 6));

        MoreCardsLambda secondLambda = new MoreCardsLambda(this, 1);

        // The default lazy is synchronized and runs MoreCardsLambda case 1 only once, so one
        // controller serves every view the fragment creates during its life.
        controllerLazy = LazyKt.lazy(secondLambda);
    }

    /**
     * Controller with the pack callbacks.
     */
    public final UserMoreCardsController getController() {
        // The first call builds the controller; later calls return the same instance.
        return (UserMoreCardsController) controllerLazy.getValue();
    }

    /**
     * Creates the view and starts observing.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parentContainer, Bundle savedInstanceState) {
        // Fails fast if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        /* Binding. */
        binding = FragmentCardsRecyclerBinding.inflate(layoutInflater);

        // Resolving the view model here ensures it exists before any observer is launched.
        UserMoreCardsViewModel model = (UserMoreCardsViewModel) this.viewModel.getValue();

        // Every call of onCreateView hands a new ObserveCardsCoroutine and ObserveUnlockedCoroutine
        // over with the view model, not with the view lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCardsCoroutine(model, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveUnlockedCoroutine(model, null));

        /* Recycler setup. */
        FragmentCardsRecyclerBinding fragmentBinding = this.binding;

        Intrinsics.checkNotNull(fragmentBinding);

        // The column count comes from a resource integer, so it can differ between device
        // configurations.
        int columnCount = requireContext().getResources().getInteger(com.belmemex.truthordare.R.integer.grid_columns_count);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragmentBinding.recycler.getContext(), columnCount);

        fragmentBinding.recycler.setLayoutManager(gridLayoutManager);
        // The controller outlives the view, so a recreated view is attached to the same controller
        // instance.
        fragmentBinding.recycler.setController(getController());

        // Unlike the two observers above, this one is tied to the view lifecycle rather than to the view model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackRefreshCoroutine(this, null));

        FragmentCardsRecyclerBinding fragmentBinding2 = this.binding;

        Intrinsics.checkNotNull(fragmentBinding2);

        // The binding's root is the recycler itself, and it is returned as the fragment's view.
        EpoxyRecyclerView epoxyRecyclerView = fragmentBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "getRoot(...)");

        return epoxyRecyclerView;
    }

    /**
     * Fragment view destroy.
     */
    @Override
    public final void onDestroyView() {
        // The binding is only valid between onCreateView and onDestroyView; reading it after the
        // view is destroyed gives null.
        binding = null;
        // The binding is cleared before the base class tears down the view.
        super.onDestroyView();
    }

}
