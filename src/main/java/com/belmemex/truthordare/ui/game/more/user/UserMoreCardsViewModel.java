/*
 * Backs the user packs screen for one game, taking the game id from the navigation arguments in
 * the SavedStateHandle. The initial state sets loading to true and all lists to empty. One
 * coroutine, ViewModelCollectCoroutine, starts in viewModelScope at construction and receives this
 * ViewModel, giving it the repositories and the game id to work with.
 */
package com.belmemex.truthordare.ui.game.more.user;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.moreCards.MoreCardsFragmentArgs;

import app.game.task.UserMoreCardsState;
import app.game.task.ViewModelCollectCoroutine;

import app.library.CompositeDelegate;

import base.StateViewModel;
import app.data.GameRepository;
import kotlin.jvm.internal.Intrinsics;
import app.pack.serial.UserPackRepository;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
public final class UserMoreCardsViewModel extends StateViewModel {
    public final GameRepository gameRepository;
    public final CompositeDelegate userPacks;
    public final UserPackRepository userPackRepository;
    public final String gameId;

    public UserMoreCardsViewModel(GameRepository gameRepository, CompositeDelegate userPacks,
            UserPackRepository userPackRepository, SavedStateHandle savedStateHandle) {
        // Starts with empty lists, the flag that follows the first list set to false and the
        // loading flag set to true, which matches the controller's own defaults so the first frame
        // is consistent.
        super(savedStateHandle, new UserMoreCardsState(EmptyList.INSTANCE, false, EmptyList.INSTANCE,
                EmptyList.INSTANCE, true, null));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.gameRepository = gameRepository;
        this.userPacks = userPacks;
        this.userPackRepository = userPackRepository;
        gameId = MoreCardsFragmentArgs.fromSavedStateHandle(savedStateHandle).gameId;
        // Launched last, after gameId and the repositories are assigned, because the coroutine
        // reads them through this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCollectCoroutine(this, null));
    }
}
