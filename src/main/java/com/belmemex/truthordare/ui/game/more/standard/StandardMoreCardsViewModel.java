package com.belmemex.truthordare.ui.game.more.standard;

import androidx.lifecycle.SavedStateHandle;

import com.airbnb.epoxy.ScreenArgs;

import morecards.AddPackToRemote;
import morecards.AddPackToStore;
import morecards.GameObserver;
import morecards.RewardStateCollector;
import morecards.StandardMoreCardsState;

import h8.Extensions;

import app.ui.support.TaggedHolder;

import q2.PackAction;
import q2.PackActions;

import q3.StateViewModel;

import app.game.serializers.GameRepository;

import s8.KotlinIntrinsics;

import app.pack.PackType;

import v8.EmptyList;

import y4.ViewModelKt;

/**
 * Holds the standard-pack screen state. It starts with an empty pack list and a null second field
 * until the collectors fill them in.
 */
public final class StandardMoreCardsViewModel extends StateViewModel {
    public final GameRepository gameRepository;
    public final TaggedHolder taggedHolder;
    public final PackActions packActions;
    public final String id;

    public StandardMoreCardsViewModel(SavedStateHandle savedStateHandle, GameRepository gameRepository,
            TaggedHolder taggedHolder, PackActions packActions) {
        super(savedStateHandle, new StandardMoreCardsState(EmptyList.INSTANCE, null));
        KotlinIntrinsics.checkNotNullParameter("savedStateHandle", savedStateHandle);
        this.gameRepository = gameRepository;
        this.taggedHolder = taggedHolder;
        this.packActions = packActions;
        // The screen id comes from the saved-state arguments, so it survives process recreation.
        id = ScreenArgs.fromSavedStateHandle(savedStateHandle).id;
        // Both collectors run in viewModelScope and are cancelled when the view model is cleared.
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new GameObserver(this, null), 3);
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new RewardStateCollector(this, null), 3);
    }

    /**
     * The pack action runs synchronously first. The store and remote writes then run as separate
     * coroutines, so neither waits for the other and their completion order is not fixed.
     */
    public final void addPack(PackType pack) {
        KotlinIntrinsics.checkNotNullParameter("pack", pack);
        packActions.perform(PackAction.ADD, pack);
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new AddPackToStore(this, pack, null), 3);
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new AddPackToRemote(this, pack, null), 3);
    }
}
