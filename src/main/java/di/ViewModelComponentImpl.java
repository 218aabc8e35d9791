/*
 * Builds the app's view models on demand for Hilt's view-model factory. The nested Builder records
 * a SavedStateHandle, and build() creates the component. getHiltViewModelMap then returns
 * providers keyed by fully qualified class name. Each provider constructs its view model from that
 * handle and from dependencies read off the shared AppComponent. KEYS lists the same nine names,
 * and the lifecycle given to the builder is not kept.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belmemex.truthordare.activity.MainActivityViewModel;
import com.belmemex.truthordare.ui.menu.MenuViewModel;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;
import com.belmemex.truthordare.ui.cards.CardsViewModel;
import com.belmemex.truthordare.ui.game.GameViewModel;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Arrays;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** A view model's component: the map from each view model's class name to how it is built. */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Read-only and kept in insertion order. It names exactly the nine classes keyed in
     * getHiltViewModelMap, so an entry added to one list belongs in the other.
     */
    static final Set<String> KEYS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "com.belmemex.truthordare.activity.MainActivityViewModel",
            "com.belmemex.truthordare.ui.menu.MenuViewModel",
            "com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel",
            "com.belmemex.truthordare.ui.cards.CardsViewModel",
            "com.belmemex.truthordare.ui.game.GameViewModel",
            "com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel",
            "com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel",
            "com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel",
            "com.belmemex.truthordare.ui.pack.create.CreatePackViewModel")));

    /**
     * Holds the dependencies the providers pass on. Providers read its fields only when invoked,
     * not when the map is built.
     */
    private final AppComponent app;
    /**
     * Passed to every view model the map builds. It is null when build() ran without a prior
     * savedStateHandle() call.
     */
    private final SavedStateHandle handle;

    ViewModelComponentImpl(AppComponent app, SavedStateHandle handle) {
        this.app = app;
        this.handle = handle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map on each call. Its values are lambdas, so nothing is constructed until a
        // provider's get() runs, and every get() makes a new instance.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.belmemex.truthordare.activity.MainActivityViewModel", () -> new MainActivityViewModel(handle));
        map.put("com.belmemex.truthordare.ui.menu.MenuViewModel",
                () -> new MenuViewModel(handle, app.lightningModeStore, app.gameRepository, app.analytics));
        map.put("com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel",
                () -> new ChooseProfileViewModel(handle, app.gameRepository, app.analytics));
        map.put("com.belmemex.truthordare.ui.cards.CardsViewModel", () -> new CardsViewModel(handle, app.cardRepository,
                app.packsStore, app.packRepository, app.userPackRepository, app.analytics));
        map.put("com.belmemex.truthordare.ui.game.GameViewModel",
                () -> new GameViewModel(handle, app.gameRepository, app.cardRepository, app.analytics));
        map.put("com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel",
                () -> new StandardMoreCardsViewModel(handle, app.gameRepository, app.packsStore, app.analytics, app.context));
        // From here on the handle comes last in the argument list rather than first, so check each
        // constructor's order when adding an entry.
        map.put("com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel",
                () -> new UserMoreCardsViewModel(app.gameRepository, app.userPacks, app.userPackRepository, handle));
        map.put("com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel",
                () -> new DownloadPackViewModel(app.userPackRepository, app.premium, handle));
        map.put("com.belmemex.truthordare.ui.pack.create.CreatePackViewModel",
                () -> new CreatePackViewModel(app.userPacks, app.userPackRepository, app.premium, handle));
        return map;
    }

    /** Builds a view model's component from its SavedStateHandle. */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent app;
        /**
         * Not final because savedStateHandle() sets it after construction; it stays null until
         * then.
         */
        private SavedStateHandle handle;

        Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Returns this for chaining; a second call replaces the first handle.
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is discarded; no view model built here receives it.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Passes the handle on as is, null included.
            return new ViewModelComponentImpl(app, handle);
        }
    }
}
