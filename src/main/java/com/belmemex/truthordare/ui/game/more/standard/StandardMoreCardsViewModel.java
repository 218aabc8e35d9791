/*
 * Backs the standard "more cards" screen for one game, whose id comes from the navigation
 * arguments in the SavedStateHandle. State starts as an empty pack list with a null second field.
 * Two coroutines start in viewModelScope at construction, GameObserver and RewardStateCollector,
 * and both receive this ViewModel so they can use its repositories and state. addPack is the
 * single action: it logs usage, then launches adding the pack to the game and saving its unlock as
 * two separate coroutines.
 */
package com.belmemex.truthordare.ui.game.more.standard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.moreCards.MoreCardsFragmentArgs;

import morecards.AddPackToGame;
import morecards.SavePackUnlock;
import morecards.GameObserver;
import morecards.RewardStateCollector;
import morecards.StandardMoreCardsState;

import app.ui.support.TaggedHolder;

import analytics.PackUsage;
import app.analytics.Analytics;

import base.StateViewModel;
import app.data.GameRepository;
import kotlin.jvm.internal.Intrinsics;
import app.pack.PackType;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
public final class StandardMoreCardsViewModel extends StateViewModel {
    public final GameRepository gameRepository;
    public final TaggedHolder packsStore;
    public final Analytics analytics;
    public final Context context;
    public final String gameId;

    public StandardMoreCardsViewModel(SavedStateHandle savedStateHandle, GameRepository gameRepository,
            TaggedHolder packsStore, Analytics analytics, Context context) {
        super(savedStateHandle, new StandardMoreCardsState(EmptyList.INSTANCE, null));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.gameRepository = gameRepository;
        this.packsStore = packsStore;
        this.analytics = analytics;
        this.context = context;
        // Read after the super call so the same handle serves both the saved state and the game id
        // the coroutines need.
        gameId = MoreCardsFragmentArgs.fromSavedStateHandle(savedStateHandle).gameId;
        // Launched only after every field is assigned, because the coroutine gets this instance
        // and may read the repositories and gameId at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameObserver(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardStateCollector(this, null));
    }

    public final void addPack(PackType pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        // The event is logged before either coroutine starts, so it is recorded even if adding or
        // saving later fails.
        analytics.logEvent(PackUsage.ADD, pack);
        // Each of the two launches runs on its own in the scope, so the code fixes no order
        // between adding the pack and saving the unlock, and a failure in one does not stop the
        // other from being launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPackToGame(this, pack, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePackUnlock(this, pack, null));
    }
}
