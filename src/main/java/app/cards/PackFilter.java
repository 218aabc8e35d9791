/*
 * Reducer passed to dispatch. It receives the current state and returns a masked copy whose
 * other-users list is packs minus excluded titles. Titles are compared with equals, with a full
 * scan of excludedPacks for each candidate pack, so the cost grows with the product of the two
 * list sizes. The order of packs is kept in the result.
 */
package app.cards;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import kotlin.collections.CollectionsKt;
import app.game.task.PackFilterPredicate;
import app.game.task.UserMoreCardsState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Index 0 filters CardsState.otherUsersPacks. Any other index filters
 * UserMoreCardsState.otherUsersCards. Both drop packs whose titles match excludedPacks.
 */
public final class PackFilter extends Lambda implements Function1 {
    /**
     * A pack is removed when its display title equals the title of any of these; an empty list
     * removes nothing.
     */
    public final List excludedPacks;
    public final List packs;
    public final int index;

    public PackFilter(List packs, List excludedPacks, int index) {
        super(1);
        this.index = index;
        this.packs = packs;
        this.excludedPacks = excludedPacks;
    }

    @Override
    public final Object invoke(Object state) {
        switch (index) {
            case 0: {
                CardsState cardsState = (CardsState) state;
                Intrinsics.checkNotNullParameter(cardsState, "state");
                ArrayList remainingPacks = new ArrayList();
                Iterator iterator = this.packs.iterator();
                // Leaves out the packs whose title matches an excluded pack.
                outer:
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    UserPackDisplay userPackDisplay = (UserPackDisplay) next;
                    // Skips the scan when the excluded collection is empty; the result is the same
                    // either way.
                    if (!(this.excludedPacks instanceof Collection) || !this.excludedPacks.isEmpty()) {
                        Iterator excludedIterator = this.excludedPacks.iterator();
                        while (excludedIterator.hasNext()) {
                            if (Intrinsics.areEqual(((UserPack) excludedIterator.next()).getDisplay().getTitle(), userPackDisplay.getTitle())) {
                                continue outer;
                            }
                        }
                    }
                    remainingPacks.add(next);
                }
                // An unchanged count keeps the current list.
                int mask;
                // Only sizes are compared, so a filtered list with the same length but different
                // contents is not applied. Mask 191 keeps otherUsersPacks (bit 16 set), and 175
                // clears bit 16 so remainingPacks replaces it. Both clear bit 64, so
                // isLoadingOtherUserPacks becomes false in either case.
                if (remainingPacks.size() == cardsState.otherUsersPacks.size()) {
                    remainingPacks = null;
                    mask = 191;
                } else {
                    mask = 175;
                }
                // The null gameId, packs and other list arguments are ignored because their mask
                // bits are set.
                return CardsState.copy(cardsState, null, null, null, null, remainingPacks, false, null, mask);
            }
            default: {
                UserMoreCardsState userMoreCardsState = (UserMoreCardsState) state;
                Intrinsics.checkNotNullParameter(userMoreCardsState, "state");
                // Keeps the packs that PackFilterAction index 3 reports as matching no excluded
                // title, then drops those for which PackFilterPredicate built with this state
                // returns true; toList runs the lazy sequence once.
                List list = SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(CollectionsKt.asSequence(this.packs), (Function1) new PackFilterAction(3, this.excludedPacks)), (Function1) new PackFilterPredicate(userMoreCardsState, 0)));
                int mask;
                // Same size test as index 0; the two masks differ only in bit 8, and list is
                // nulled before being passed when the sizes match.
                if (list.size() == userMoreCardsState.otherUsersCards.size()) {
                    list = null;
                    mask = 47;
                } else {
                    mask = 39;
                }
                return UserMoreCardsState.copy(userMoreCardsState, null, false, null, list, null, mask);
            }
        }
    }
}
