/*
 * Forms the per-fragment level of the graph. It is built with its parent activity component and
 * the fragment, and takes the singleton graph from that parent. It implements every listed
 * fragment injector interface. The only members it supplies are the review manager and the
 * view-model factory.
 */
package di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component: it implements each fragment's injector (the app's fragments have no
 * injected fields) and gives the fragment the Hilt view-model factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.menu.MenuFragmentInjector,
        app.navigation.ChooseProfileFragmentInjector,
        cards.CardsFragmentGeneratedInjector,
        app.cards.standard.StandardCardsFragmentInjector,
        app.usercards.UserCardsFragmentInjector,
        createpack.CreatePackFragmentInjector,
        app.createpack.CreateIxdaTixFragmentInjector,
        ixdatix.CreateIxdaTixFragmentInjector,
        app.createpack.title.CreatePackTitleFragmentInjector,
        com.belmemex.truthordare.ui.game.GameFragmentInjector,
        morecards.MoreCardsInjector,
        morecards.StandardMoreCardsFragmentInjector,
        downloadpack.DownloadPackEntryPoint {
    public final ActivityComponent parentComponent;
    public final AppComponent singletonComponent;
    public final Fragment fragment;

    FragmentComponentImpl(ActivityComponent parentComponent, Fragment fragment) {
        this.parentComponent = parentComponent;
        // Reading the singleton through the parent keeps every fragment component on the same
        // app-wide graph as its activity.
        this.singletonComponent = parentComponent.singletonComponent;
        this.fragment = fragment;
    }

    @Override
    public com.google.android.play.core.review.ReviewManager reviewManager() {
        // Every fragment gets the one ReviewManager that the singleton created.
        return singletonComponent.reviewManager;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating to the activity component gives fragment view models the same key set and
        // builder as activity view models.
        return parentComponent.getHiltInternalFactoryFactory();
    }
}
