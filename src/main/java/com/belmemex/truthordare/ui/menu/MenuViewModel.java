/*
 * Holds menu screen state and changes and saves the chosen lightning mode. The constructor seeds
 * the state with LightningMode.SYSTEM, an empty list and false, then starts MenuFlowCollector in
 * the view model scope, where it runs until the view model is cleared. setLightningMode updates
 * both the mode flow and the preferences kept by LightningModeStore.
 */
package com.belmemex.truthordare.ui.menu;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.menu.MenuFlowCollector;
import app.menu.MenuState;

import app.preferences.LightningModeStore;

import app.ui.support.TaggedHolder;

import app.analytics.Analytics;

import base.StateViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.data.GameRepository;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;


import settings.LightningMode;
public final class MenuViewModel extends StateViewModel {
    public final Analytics analytics;
    public final GameRepository gameRepository;
    public final LightningModeStore lightningModeStore;

    public MenuViewModel(
            SavedStateHandle savedStateHandle,
            LightningModeStore lightningModeStore,
            GameRepository gameRepository,
            Analytics analytics
    ) {
        super(savedStateHandle, new MenuState(LightningMode.SYSTEM, EmptyList.INSTANCE, false));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.lightningModeStore = lightningModeStore;
        this.gameRepository = gameRepository;
        this.analytics = analytics;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuFlowCollector(this, null));
    }

    public final void setLightningMode(final LightningMode lightningMode) {
        TaggedHolder holder = (TaggedHolder) lightningModeStore.holder;
        // The holder carries the preferences in primary and the mode flow in secondary; both casts
        // fail at runtime if that pairing changes.
        MutableStateFlow state = (MutableStateFlow) holder.secondary;
        Object value;
        // Compare-and-set loop
        do {
            // Retries while another writer changes the value between read and set, so the given
            // mode always ends up stored whatever the old one was.
            value = state.getValue();
        } while (!state.compareAndSet(value, lightningMode));
        // The flow is set first, so observers see the new mode at once; apply() writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = ((SharedPreferences) holder.primary).edit();
        // Stored by enum name, so renaming a LightningMode constant leaves saved values that no
        // longer match any constant.
        editor.putString("LIGHTNING_MODE", lightningMode.name());
        editor.apply();
    }
}
