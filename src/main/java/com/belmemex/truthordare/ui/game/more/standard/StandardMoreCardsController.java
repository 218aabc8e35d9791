/*
 * Renders one Epoxy card per standard pack: a pack whose state is LOCKED gets a locked card
 * carrying its unlock info, and any other pack gets an unlocked card. The owner supplies packs
 * through setCards, which schedules a rebuild. The click handlers receive the pack and this
 * controller, so they can reach the three public callback functions.
 */
package com.belmemex.truthordare.ui.game.more.standard;

import morecards.LockedCardClickHandler;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.util.ui.model.UnlockedCardModel;
import com.belmemex.truthordare.util.ui.model.locked.LockedCardModel;

import kotlin.jvm.functions.Function1;
import java.util.List;

import packunlock.PackUnlockInfos;

import morecards.UnlockedCardClickHandler;

import kotlin.jvm.internal.Intrinsics;
import app.pack.PackType;

import app.cards.SelectionState;

import app.cards.standard.StandardCardsPack;

public final class StandardMoreCardsController extends EpoxyController {
    /**
     * Null until setCards is first called; while null, buildModels adds no models and the list
     * shows nothing.
     */
    private List<StandardCardsPack> cards;
    public final Function1 onLockedClick;
    public final Function1 unlockPack;
    public final Function1 onUnlockedClick;

    public StandardMoreCardsController(Function1 onLockedClick, Function1 unlockPack,
            Function1 onUnlockedClick) {
        super();
        Intrinsics.checkNotNullParameter(onLockedClick, "onLockedClick");
        Intrinsics.checkNotNullParameter(unlockPack, "unlockPack");
        Intrinsics.checkNotNullParameter(onUnlockedClick, "onUnlockedClick");
        this.onLockedClick = onLockedClick;
        this.unlockPack = unlockPack;
        this.onUnlockedClick = onUnlockedClick;
    }

    @Override
    public void buildModels() {
        List<StandardCardsPack> cards = this.cards;
        if (cards != null) {
            for (StandardCardsPack card : cards) {
                // The model id is the pack type's ordinal, so Epoxy matches each pack's card
                // across rebuilds; this relies on each PackType appearing at most once in the
                // list.
                PackType pack = card.pack;
                // The trailing "2, null" arguments are the default-argument mask and marker
                (card.state == SelectionState.LOCKED
                        ? new LockedCardModel(pack.titleRes, null, pack.iconRes, PackUnlockInfos.of(pack),
                                new LockedCardClickHandler(card, 3, this), 2, null).id(new Number[]{pack.ordinal()})
                        : new UnlockedCardModel(pack.titleRes, null, pack.iconRes,
                                new UnlockedCardClickHandler(this, 4, card), 2, null).id(new Number[]{pack.ordinal()}))
                        .addTo(this);
            }
        }
    }

    public final List<StandardCardsPack> getCards() {
        return cards;
    }

    /**
     * Replaces the list as given (null is allowed and clears the screen) and asks Epoxy for a new
     * build rather than building synchronously.
     */
    public final void setCards(List<StandardCardsPack> cards) {
        this.cards = cards;
        requestModelBuild();
    }
}
