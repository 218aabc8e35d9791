package com.belmemex.truthordare.ui.menu;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.menu.MenuFlowCollector;
import app.menu.MenuState;

import app.preferences.LightningModeStore;

import app.ui.support.TaggedHolder;

import app.analytics.Analytics;

import app.base.BaseViewModel;

import q9.a0_2;
import q9.r_2;

import app.data.GameRepository;

import r9.c_2;

import app.intrinsics.KotlinIntrinsics;

import kotlin.collections.EmptyList;

import app.viewmodel.ViewModelScopes;

import app.mode.LightningMode;

import app.extensions.ViewExtensions;

public final class MenuViewModel extends BaseViewModel {
    public final Analytics analytics;
    public final GameRepository gameRepository;
    public final LightningModeStore lightningModeStore;

    public MenuViewModel(
            SavedStateHandle savedStateHandle,
            LightningModeStore lightningModeStore,
            GameRepository gameRepository,
            Analytics analytics
    ) {
        // Until the collector emits, the state is system mode, an empty list and false.
        super(savedStateHandle, new MenuState(LightningMode.SYSTEM, EmptyList.INSTANCE, false));
        KotlinIntrinsics.checkNotNullParameter("savedStateHandle", savedStateHandle);
        this.lightningModeStore = lightningModeStore;
        this.gameRepository = gameRepository;
        this.analytics = analytics;
        // Collection starts at construction, so state updates begin before any view observes them.
        ViewExtensions.launch(
                ViewModelScopes.getViewModelScope(this),
                null,
                new MenuFlowCollector(this, null),
                3
        );
    }

    /**
     * Updates the in-memory flow first, then persists the mode.
     */
    public final void setLightningMode(final LightningMode lightningMode) {
        TaggedHolder holder = (TaggedHolder) lightningModeStore.holder;
        r_2 state = (r_2) holder.state;
        a0_2 stateFlow;
        Object value;
        // Compare-and-set loop; a null current value is matched as the flow's null marker
        do {
            stateFlow = (a0_2) state;
            value = stateFlow.getValue();
            if (value == null) {
                value = c_2.b;
            }
        } while (!stateFlow.h(value, lightningMode));
        // apply writes to disk asynchronously; the flow already holds the new mode, so readers see
        // it before it is saved.
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        // The enum constant's name is stored, so renaming a LightningMode constant changes the
        // saved string.
        editor.putString("LIGHTNING_MODE", lightningMode.name());
        editor.apply();
    }
}
