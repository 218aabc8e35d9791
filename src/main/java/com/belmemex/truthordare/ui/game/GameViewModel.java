/*
 * Creates the game screen's view model from saved navigation arguments and starts collecting game
 * state in the view model's coroutine scope. The constructor gives StateViewModel an initial
 * GameState, stores the repositories and analytics, and reads the game id from the "game_args"
 * entry. It then launches CollectGameStateCoroutine with this instance. Construction fails if that
 * entry is missing or holds null.
 */
package com.belmemex.truthordare.ui.game;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import repository.CardRepository;
import app.data.GameRepository;
import app.game.CollectGameStateCoroutine;
import app.game.GameState;
import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import base.StateViewModel;
public final class GameViewModel extends StateViewModel {
    public final Analytics analytics;
    public final CardRepository cardRepository;
    public final String gameId;
    public final GameRepository gameRepository;

    public GameViewModel(SavedStateHandle savedStateHandle, GameRepository gameRepository, CardRepository cardRepository, Analytics analytics) {
        super(savedStateHandle, new GameState(null, "", null));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.gameRepository = gameRepository;
        this.cardRepository = cardRepository;
        this.analytics = analytics;
        // A missing key throws the IllegalArgumentException at the bottom, and a key mapped to
        // null throws the one above it, so gameId is assigned only on the path that returns
        // normally.
        if (savedStateHandle.contains("game_args")) {
            if (!Parcelable.class.isAssignableFrom(GameArgs.class) && !Serializable.class.isAssignableFrom(GameArgs.class)) {
                throw new UnsupportedOperationException(GameArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            GameArgs gameArgs = (GameArgs) savedStateHandle.get("game_args");
            if (gameArgs != null) {
                this.gameId = gameArgs.getGameId();
                // gameId and the repositories are set before the launch because viewModelScope
                // runs on Dispatchers.Main.immediate, so the coroutine may start before the
                // constructor returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectGameStateCoroutine(this, null));
                return;
            }
            throw new IllegalArgumentException("Argument \"game_args\" is marked as non-null but was passed a null value");
        }
        throw new IllegalArgumentException("Required argument \"game_args\" is missing and does not have an android:defaultValue");
    }
}
