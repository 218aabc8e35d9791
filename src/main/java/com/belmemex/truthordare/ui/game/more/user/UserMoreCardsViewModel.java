package com.belmemex.truthordare.ui.game.more.user;

import androidx.lifecycle.SavedStateHandle;

import com.airbnb.epoxy.ScreenArgs;

import app.game.task.UserMoreCardsState;
import app.game.task.ViewModelCollectCoroutine;

import app.library.CompositeDelegate;

import h8.Extensions;

import q3.StateViewModel;

import app.game.serializers.GameRepository;

import s8.KotlinIntrinsics;

import app.pack.serial.UserPackRepository;

import v8.EmptyList;

import y4.ViewModelKt;

/**
 * The initial state has empty lists, the flag false and loading true, which matches the
 * controller's defaults, so the first render agrees with it.
 */
public final class UserMoreCardsViewModel extends StateViewModel {
    public final GameRepository gameRepository;
    public final CompositeDelegate compositeDelegate;
    public final UserPackRepository userPackRepository;
    public final String id;

    public UserMoreCardsViewModel(GameRepository gameRepository, CompositeDelegate compositeDelegate,
            UserPackRepository userPackRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new UserMoreCardsState(EmptyList.INSTANCE, false, EmptyList.INSTANCE,
                EmptyList.INSTANCE, true, null));
        KotlinIntrinsics.checkNotNullParameter("savedStateHandle", savedStateHandle);
        this.gameRepository = gameRepository;
        this.compositeDelegate = compositeDelegate;
        this.userPackRepository = userPackRepository;
        // The screen id comes from the saved-state arguments, so it survives process recreation.
        id = ScreenArgs.fromSavedStateHandle(savedStateHandle).id;
        // A single coroutine in viewModelScope fills the state, and it is cancelled when the view
        // model is cleared.
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelCollectCoroutine(this, null), 3);
    }
}
