/*
 * Turns a list of standard packs into Epoxy card models, one per pack, in list order. setCards
 * stores the list and asks Epoxy for a rebuild, and Epoxy then calls buildModels. That method
 * shows a locked card for each LOCKED pack and a plain card for every other pack. The three
 * callbacks are kept in public fields and are never called inside this class.
 */
package com.belmemex.truthordare.ui.cards.standard;

import app.cards.SelectionState;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.util.ui.model.CardModel;
import com.belmemex.truthordare.util.ui.model.locked.LockedCardModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.pack.PackType;

import packunlock.PackUnlockInfos;

import app.cards.standard.PackClickAction;
import app.cards.standard.StandardCardsPack;

public final class StandardCardsController extends EpoxyController {
    public final Function1 onLockedClick;
    public final Function1 unlockPack;
    public final Function2 onSwitch;
    /**
     * Null until setCards is first called; while it is null, buildModels adds no models at all.
     */
    private List<StandardCardsPack> cards;

    public StandardCardsController(Function1 onLockedClick, Function1 unlockPack, Function2 onSwitch) {
        Intrinsics.checkNotNullParameter(onLockedClick, "onLockedClick");
        Intrinsics.checkNotNullParameter(unlockPack, "unlockPack");
        Intrinsics.checkNotNullParameter(onSwitch, "onSwitch");
        this.onLockedClick = onLockedClick;
        this.unlockPack = unlockPack;
        this.onSwitch = onSwitch;
    }

    @Override
    public void buildModels() {
        List<StandardCardsPack> list = this.cards;
        if (list != null) {
            Iterator<StandardCardsPack> iterator = list.iterator();
            while (iterator.hasNext()) {
                StandardCardsPack card = iterator.next();
                SelectionState selectionState = card.state;
                PackType pack = card.pack;
                if (selectionState == SelectionState.LOCKED) {
                    // the trailing arguments are the default-argument mask and marker
                    LockedCardModel lockedCardModel = new LockedCardModel(pack.titleRes, null, pack.iconRes, PackUnlockInfos.of(pack), new PackClickAction(card, this), 2, null);
                    // The enum ordinal is the model id, so a pack keeps the same id across
                    // rebuilds; two entries with the same pack type would share one id.
                    lockedCardModel.id((Number) Integer.valueOf(pack.ordinal()));
                    lockedCardModel.addTo(this);
                } else {
                    // selected is true only for SELECTED; every other non-LOCKED state shows an
                    // unselected card.
                    CardModel cardModel = new CardModel(pack.titleRes, null, pack.iconRes, card.state == SelectionState.SELECTED, new PackClickAction(this, card), 2, null);
                    cardModel.id((Number) Integer.valueOf(pack.ordinal()));
                    cardModel.addTo(this);
                }
            }
        }
    }

    public final List<StandardCardsPack> getCards() {
        return this.cards;
    }

    /**
     * Accepts null, which empties the list on the next build.
     */
    public final void setCards(List<StandardCardsPack> cards) {
        this.cards = cards;
        requestModelBuild();
    }
}
