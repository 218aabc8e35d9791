/*
 * Holds the state of the download-pack dialog, starting from a fixed initial DownloadPackState and
 * a saved-state handle. The constructor stores the pack repository and the premium source, then
 * starts three collectors in the view model scope. These collectors run until the view model is
 * cleared.
 */
package com.belmemex.truthordare.util.ui.dialog.download;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import base.StateViewModel;
import app.premium.store.PremiumOwner;

import downloadpack.CloseCollector;
import downloadpack.DownloadPackState;
import downloadpack.PacksCollector;
import downloadpack.QuestionsCollector;

import kotlin.jvm.internal.Intrinsics;

import lambdas.LambdaProvider;

import app.pack.serial.UserPackRepository;

import androidx.lifecycle.ViewModelKt;
public final class DownloadPackViewModel extends StateViewModel {
    public final PremiumOwner dataSource;
    public final UserPackRepository repository;
    public final Lazy stateLazy;

    public DownloadPackViewModel(UserPackRepository userPackRepository, PremiumOwner packDataSource, SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new DownloadPackState(true, false, null, false, false));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = userPackRepository;
        this.dataSource = packDataSource;
        // The value is built on first getValue, not here.
        this.stateLazy = LazyKt.lazy(new LambdaProvider(10, savedStateHandle));
        // The fields are assigned before these launches because each collector receives this and
        // may read them as soon as it starts. All three coroutines are cancelled together when
        // viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PacksCollector(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuestionsCollector(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseCollector(this, null));
    }
}
