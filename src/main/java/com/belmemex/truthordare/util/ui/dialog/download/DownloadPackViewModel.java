package com.belmemex.truthordare.util.ui.dialog.download;

import androidx.lifecycle.SavedStateHandle;

import base.StateViewModel;
import app.premium.store.PremiumOwner;

import downloadpack.CloseCollector;
import downloadpack.DownloadPackState;
import downloadpack.PacksCollector;
import downloadpack.QuestionsCollector;

import ext.Extensions;
import kotlin.jvm.internal.Intrinsics;

import lambdas.LambdaProvider;

import core.SynchronizedLazy;
import app.pack.serial.UserPackRepository;

import androidx.lifecycle.ViewModelKt;
/**
 * Holds the download dialog state and starts its packs, questions and close collectors as soon as
 * it is built.
 */
public final class DownloadPackViewModel extends StateViewModel {
    public final PremiumOwner dataSource;
    public final UserPackRepository repository;
    public final SynchronizedLazy stateLazy;

    public DownloadPackViewModel(UserPackRepository userPackRepository, PremiumOwner packDataSource, SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new DownloadPackState(true, false, null, false, false));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = userPackRepository;
        this.dataSource = packDataSource;
        // State from the saved handle is read only on first access.
        this.stateLazy = new SynchronizedLazy(new LambdaProvider(10, savedStateHandle));
        // All three collectors run in the view-model scope, so they are cancelled when the view
        // model is cleared.
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new PacksCollector(this, null), 3);
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new QuestionsCollector(this, null), 3);
        Extensions.launch(ViewModelKt.getViewModelScope(this), null, new CloseCollector(this, null), 3);
    }
}
