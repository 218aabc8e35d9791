package com.belmemex.truthordare.ui.cards;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import analytics.NetworkStateTracker;
import analytics.PackUsage;

import base.StateViewModel;

import app.cards.CardsLoadPacksSuspend;
import cards.CardsSelectPackSuspend;
import app.cards.CardsStarter;
import app.cards.CardsState;
import app.cards.SelectionState;

import events.PackAnalyticsEvent;

import app.pack.PackType;

import packs.PackRepository;

import repository.CardRepository;

import app.ui.support.TaggedHolder;

import app.pack.serial.UserPackRepository;

/**
 * Holds CardsState for the cards screen and starts loading as soon as it is constructed.
 */
public final class CardsViewModel extends StateViewModel {

    public final CardRepository cardRepository;
    public final TaggedHolder settingsStore;
    public final PackRepository packRepository;
    public final UserPackRepository analytics;
    public final NetworkStateTracker eventLogger;

    @Inject
    public CardsViewModel(final SavedStateHandle savedStateHandle,
                          final CardRepository cardRepository,
                          final TaggedHolder settingsStore,
                          final PackRepository packRepository,
                          final UserPackRepository analytics,
                          final NetworkStateTracker eventLogger) {
        // The start state must exist before the jobs below are launched, since they run against
        // it.
        super(savedStateHandle, new CardsState(null, v8.n_2.i, v8.n_2.i, v8.n_2.i, v8.n_2.i, false, true, null));
        this.cardRepository = cardRepository;
        this.settingsStore = settingsStore;
        this.packRepository = packRepository;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        // These are launched only after every field is assigned, so the started work never sees an
        // unset repository.
        h8.e_2.W(y4.b0_2.k(this), null, new CardsStarter(this, null), 3);
        h8.e_2.W(y4.b0_2.k(this), null, new CardsLoadPacksSuspend(this, null), 3);
    }

    /**
     * Select a pack: log a create event for it, launch its work and mark it as selected.
     */
    public final void selectPack(final PackType pack) {
        PackUsage usage = PackUsage.CREATE;
        NetworkStateTracker tracker = this.eventLogger;
        // The event is logged before the selection work is launched, so it is recorded even if
        // that work fails.
        tracker.logEvent(usage, pack);
        h8.e_2.W(y4.b0_2.k(this), null, new CardsSelectPackSuspend(this, pack, null), 3);

        SelectionState selected = SelectionState.SELECTED;
        // The state is marked selected right away, without waiting for the launched work to
        // finish.
        setState(new PackAnalyticsEvent(pack, 1, selected));
    }
}
