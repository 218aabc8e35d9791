package com.belmemex.truthordare.activity;

import androidx.lifecycle.SavedStateHandle;

import base.StateViewModel;
import kotlin.jvm.internal.Intrinsics;

import mainscreen.MainUiState;
import mainscreen.ViewModelJob;

import app.viewmodel.ViewModelScopes;
import ext.Extensions;
public final class MainActivityViewModel extends StateViewModel {
    /**
     * Starts from MainUiState(false, false). Its job is launched in the constructor, when the view
     * model is first created.
     */
    public MainActivityViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new MainUiState(false, false));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Extensions.launch(ViewModelScopes.viewModelScope(this), null, new ViewModelJob(this, null), 3);
    }
}
