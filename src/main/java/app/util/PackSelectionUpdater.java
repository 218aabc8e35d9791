package app.util;

import java.util.ArrayList;
import java.util.List;

import app.cards.CardsState;
import app.cards.SelectionState;
import app.cards.standard.StandardCardsPack;
import app.pack.PackType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that gives one standard pack a new selection state in CardsState.packs (kind 1, the only
 * kind callers use). A pack not in the list leaves the state unchanged.
 */
public final class PackSelectionUpdater extends Lambda<CardsState> implements Function1<CardsState, CardsState> {
    public final PackType pack;
    public final int kind;
    public final SelectionState state;

    public PackSelectionUpdater(PackType pack, int kind, SelectionState state) {
        super(1);
        this.pack = pack;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public CardsState invoke(CardsState cardsState) {
        Intrinsics.checkNotNullParameter(cardsState, "state");
        List<StandardCardsPack> packs = cardsState.packs;
        List<StandardCardsPack> updated = new ArrayList<>(packs.size());
        for (StandardCardsPack item : packs) {
            updated.add(item.pack == pack ? new StandardCardsPack(pack, state) : item);
        }
        // Mask 253 takes only packs from the arguments.
        return CardsState.copy(cardsState, null, updated, null, null, null, false, null, 253);
    }
}
