package app.game.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cards.CreationExtrasProvider;
import app.cards.DefaultFactoryProvider;
import app.cards.ViewModelStoreOwnerProvider;
import app.cards.ViewModelStoreProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.databinding.FragmentCardsRecyclerBinding;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsController;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import app.compat.v0_2;

import y4.b0_2;

/**
 * Shows the user's own packs and other users' packs in a grid driven by UserMoreCardsController.
 */
public final class UserMoreCardsFragment extends y_2 {
    public static final int placeholderId = 0;

    /**
     * Binding.
     */
    public FragmentCardsRecyclerBinding binding;

    /**
     * View model.
     */
    public final f1_2 viewModel;

    /**
     * Controller.
     */
    public final u8.i_2 controllerLazy;

    public UserMoreCardsFragment() {
        super();

        /* Supplies the view model store owner. */
        MoreCardsLambda callable = new MoreCardsLambda(this, 2);

        ViewModelStoreProvider provider = new ViewModelStoreProvider(6, callable);

        u8.c_2 instance = s8.e_2.t0(u8.d_2.NONE, provider);

        viewModel = v0_2.e(this, f9.p_2.a(UserMoreCardsViewModel.class),
                new ViewModelStoreOwnerProvider(instance, 6),
                new CreationExtrasProvider(instance, 6),
                new DefaultFactoryProvider(this, instance, 6));

        // Index 1 builds the controller with all six pack callbacks bound to this fragment.
        MoreCardsLambda secondLambda = new MoreCardsLambda(this, 1);

        controllerLazy = new u8.i_2(secondLambda);
    }

    /**
     * Controller with the pack callbacks.
     */
    public final UserMoreCardsController getController() {
        // The recycler and UpdateStateCoroutine both obtain the controller through this method.
        return (UserMoreCardsController) controllerLazy.getValue();
    }

    /**
     * Creates the view and starts observing.
     */
    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup parentContainer) {
        s8.e_2.z("inflater", layoutInflater);

        /* Binding. */
        binding = FragmentCardsRecyclerBinding.inflate(layoutInflater);

        UserMoreCardsViewModel model = (UserMoreCardsViewModel) this.viewModel.getValue();

        // Every call of C hands a new ObserveCardsCoroutine and ObserveUnlockedCoroutine over with
        // the view model, not with q().
        h8.e_2.W(b0_2.k(model), null, new ObserveCardsCoroutine(model, null), 3);
        h8.e_2.W(b0_2.k(model), null, new ObserveUnlockedCoroutine(model, null), 3);

        /* Recycler setup. */
        FragmentCardsRecyclerBinding fragmentBinding = this.binding;

        s8.e_2.w(fragmentBinding);

        fragmentBinding.recycler.getContext();

        // The column count comes from a resource, so it can differ between screen configurations.
        int integer = R().getResources().getInteger(com.belmemex.truthordare.R.integer.grid_columns_count);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(integer);

        fragmentBinding.recycler.setLayoutManager(gridLayoutManager);
        // The layout manager is set first, then the controller whose models fill the grid.
        fragmentBinding.recycler.setController(getController());

        // Unlike the two observers above, this one is tied to q() rather than to the view model.
        h8.e_2.W(r4.a_2.V(q()), null, new PackRefreshCoroutine(this, null), 3);

        FragmentCardsRecyclerBinding fragmentBinding2 = this.binding;

        s8.e_2.w(fragmentBinding2);

        EpoxyRecyclerView epoxyRecyclerView = fragmentBinding2.getRoot();
        s8.e_2.y("getRoot(...)", epoxyRecyclerView);

        return epoxyRecyclerView;
    }

    /**
     * Fragment view destroy.
     */
    @Override
    public final void E() {
        // The binding is only valid between C and E; reading it after the view is destroyed gives
        // null.
        binding = null;
        L = true;
    }

}
