/*
 * Holds the state of the cards screen and starts its loading work. Construction sets an initial
 * CardsState with empty lists, then launches two coroutines in the view model scope, one through
 * CardsStarter and one through CardsLoadPacksSuspend. selectPack logs the choice, launches pack
 * work and dispatches a state update. The repositories and logger are kept in public fields, and
 * each launched task receives this view model.
 */
package com.belmemex.truthordare.ui.cards;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import app.analytics.Analytics;
import analytics.PackUsage;

import base.StateViewModel;

import app.cards.CardsLoadPacksSuspend;
import cards.CardsSelectPackSuspend;
import app.cards.CardsStarter;
import app.cards.CardsState;
import app.cards.SelectionState;

import app.util.PackSelectionUpdater;

import app.pack.PackType;

import packs.PackRepository;

import repository.CardRepository;

import app.ui.support.TaggedHolder;

import app.pack.serial.UserPackRepository;

import kotlin.collections.EmptyList;

public final class CardsViewModel extends StateViewModel {

    public final CardRepository cardRepository;
    public final TaggedHolder packsStore;
    public final PackRepository packRepository;
    public final UserPackRepository userPackRepository;
    public final Analytics eventLogger;

    @Inject
    public CardsViewModel(final SavedStateHandle savedStateHandle,
                          final CardRepository cardRepository,
                          final TaggedHolder packsStore,
                          final PackRepository packRepository,
                          final UserPackRepository userPackRepository,
                          final Analytics eventLogger) {
        super(savedStateHandle, new CardsState(null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false, true, null));
        this.cardRepository = cardRepository;
        this.packsStore = packsStore;
        this.packRepository = packRepository;
        this.userPackRepository = userPackRepository;
        this.eventLogger = eventLogger;
        // Both launches sit in viewModelScope, so they are cancelled when the view model is
        // cleared. Because they start in the constructor, their work begins as soon as the view
        // model is created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsStarter(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsLoadPacksSuspend(this, null));
    }

    /**
     * Select a pack: log a create event for it, launch its work and mark it as selected.
     */
    public final void selectPack(final PackType pack) {
        eventLogger.logEvent(PackUsage.CREATE, pack);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsSelectPackSuspend(this, pack, null));

        // The selected state is dispatched right after launch returns, without waiting for the
        // launched work. The pack can therefore show as selected before that work ends.
        dispatch(new PackSelectionUpdater(pack, 1, SelectionState.SELECTED));
    }
}
