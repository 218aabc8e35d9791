package com.belmemex.truthordare.activity;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import intrinsics.KotlinIntrinsics;

import mainscreen.MainUiState;
import mainscreen.ViewModelJob;

import platform.ViewModelScopes;

import support.Support;

public final class MainActivityViewModel extends BaseViewModel {
    /**
     * Starts from MainUiState(false, false). Its job is launched in the constructor, when the view
     * model is first created.
     */
    public MainActivityViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new MainUiState(false, false));
        KotlinIntrinsics.checkParameterNotNull("savedStateHandle", savedStateHandle);
        Support.launch(ViewModelScopes.viewModelScope(this), null, new ViewModelJob(this, null), 3);
    }
}
