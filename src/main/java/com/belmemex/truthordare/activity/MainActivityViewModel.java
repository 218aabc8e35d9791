/*
 * View model for the main activity. It starts from a MainUiState with both flags false and, on
 * creation, launches a ViewModelJob in its own scope, so the job lives until the view model is
 * cleared.
 */
package com.belmemex.truthordare.activity;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import base.StateViewModel;
import kotlin.jvm.internal.Intrinsics;

import mainscreen.MainUiState;
import mainscreen.ViewModelJob;

public final class MainActivityViewModel extends StateViewModel {
    public MainActivityViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new MainUiState(false, false));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null));
    }
}
