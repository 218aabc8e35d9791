/*
 * Holds the state for choosing a saved game, starting from an empty list. The constructor keeps
 * the game repository and analytics, then launches GamesFlowCollector in the view model scope,
 * where it runs until the view model is cleared.
 */
package com.belmemex.truthordare.ui.menu.profile;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.ChooseProfileState;
import app.navigation.GamesFlowCollector;

import app.analytics.Analytics;

import base.StateViewModel;
import app.data.GameRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;


public final class ChooseProfileViewModel extends StateViewModel {
    public final Analytics analytics;
    public final GameRepository gameRepository;

    public ChooseProfileViewModel(SavedStateHandle savedStateHandle, GameRepository gameRepository, Analytics analytics) {
        super(savedStateHandle, new ChooseProfileState(EmptyList.INSTANCE));
        // Java requires super to run first, so a null handle reaches StateViewModel before this
        // check can catch it.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.gameRepository = gameRepository;
        this.analytics = analytics;
        // Launched last, after both fields are set, because the collector is handed this view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GamesFlowCollector(this, null));
    }
}
