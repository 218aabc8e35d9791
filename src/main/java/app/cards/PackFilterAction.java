package app.cards;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import app.cards.standard.StandardCardsPack;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.game.task.UserMoreCardsState;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.ChooseProfileState;
import app.pack.PackType;
import app.usercards.UserCardsPack;
import kotlin.jvm.internal.Lambda;
import morecards.StandardMoreCardsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves several reducers and predicates, chosen by index. What packs holds depends on
 * index.
 */
public final class PackFilterAction extends Lambda implements Function1 {
    public final List packs;
    public final int index;

    public PackFilterAction(int index, List packs) {
        super(1);
        this.index = index;
        this.packs = packs;
    }

    /**
     * Index 0 replaces the standard packs. Any other index merges packs into
     * unlockedOtherUsersPacks.
     */
    public final CardsState reduce(CardsState cardsState) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(cardsState, "state");
                // Mask 253 keeps every field except packs, including isLoadingOtherUserPacks.
                return CardsState.copy(cardsState, null, keepSelection(cardsState.packs, this.packs), null, null, null, false, null, 253);
            default: {
                Intrinsics.checkNotNullParameter(cardsState, "state");
                // packs comes first in the combined list, so when titles collide its pack wins
                // over one already unlocked.
                List combinedPacks = CollectionsKt.plus((Collection) this.packs, (Iterable) cardsState.unlockedOtherUsersPacks);
                HashSet seenTitles = new HashSet();
                ArrayList uniquePacks = new ArrayList();
                Iterator iterator = combinedPacks.iterator();
                // Keeps only the first pack of each title.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (seenTitles.add(((UserCardsPack) next).pack.getDisplay().getTitle())) {
                        uniquePacks.add(next);
                    }
                }
                // Mask 247 is 255 minus 8, so only unlockedOtherUsersPacks is replaced.
                return CardsState.copy(cardsState, null, null, null, uniquePacks, null, false, null, 247);
            }
        }
    }

    /**
     * The new standard-pack list, where a pack the player had selected stays selected while it is
     * not locked (a pack selected as it is unlocked keeps its selection when the store answers).
     */
    private static List keepSelection(List previous, List packs) {
        ArrayList result = new ArrayList();
        for (Object item : packs) {
            StandardCardsPack pack = (StandardCardsPack) item;
            boolean wasSelected = false;
            for (Object old : previous) {
                StandardCardsPack oldPack = (StandardCardsPack) old;
                wasSelected |= oldPack.pack == pack.pack && oldPack.state == SelectionState.SELECTED;
            }
            result.add(wasSelected && pack.state != SelectionState.LOCKED ? new StandardCardsPack(pack.pack, SelectionState.SELECTED) : pack);
        }
        return result;
    }

    @Override
    public final Object invoke(Object value) {
        // Indexes 0 and 1 reduce a CardsState. Index 2 and index 4 filter more-cards states. Index
        // 3 is a title predicate. Any other index builds a ChooseProfileState.
        switch (index) {
            case 0:
                return reduce((CardsState) value);
            case 1:
                return reduce((CardsState) value);
            case 2: {
                StandardMoreCardsState standardMoreCardsState = (StandardMoreCardsState) value;
                Intrinsics.checkNotNullParameter(standardMoreCardsState, "state");
                List list = this.packs;
                ArrayList remainingPacks = new ArrayList();
                Iterator iterator = list.iterator();
                // Leaves out the packs the game already contains.
                outer:
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    StandardCardsPack standardCardsPack = (StandardCardsPack) next;
                    Game game = standardMoreCardsState.game;
                    // With a null game, or a null or empty pack list, every pack is kept.
                    if (game != null) {
                        List<PackType> gamePacks = game.getPacks();
                        if (gamePacks != null && !gamePacks.isEmpty()) {
                            Iterator<PackType> gamePackIterator = gamePacks.iterator();
                            while (gamePackIterator.hasNext()) {
                                // Packs are matched by type name, not by object identity.
                                if (Intrinsics.areEqual(gamePackIterator.next().name(), standardCardsPack.pack.name())) {
                                    continue outer;
                                }
                            }
                        }
                    }
                    remainingPacks.add(next);
                }
                return StandardMoreCardsState.copy(standardMoreCardsState, remainingPacks, null, 2);
            }
            case 3: {
                UserPackDisplay userPackDisplay = (UserPackDisplay) value;
                Intrinsics.checkNotNullParameter(userPackDisplay, "pack");
                List packs = this.packs;
                boolean noneMatch = true;
                // The result is true only when no pack in packs has the given title. An empty
                // packs therefore yields true.
                if (!(packs instanceof Collection) || !packs.isEmpty()) {
                    Iterator iterator = packs.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((UserPack) iterator.next()).getDisplay().getTitle(), userPackDisplay.getTitle())) {
                            noneMatch = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(noneMatch);
            }
            case 4: {
                UserMoreCardsState userMoreCardsState = (UserMoreCardsState) value;
                Intrinsics.checkNotNullParameter(userMoreCardsState, "state");
                // packs comes first, so on a duplicate title its pack replaces the unlocked one.
                List combinedPacks = CollectionsKt.plus((Collection) this.packs, (Iterable) userMoreCardsState.unlockedOtherUsersCards);
                HashSet seenTitles = new HashSet();
                ArrayList uniquePacks = new ArrayList();
                Iterator iterator = combinedPacks.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (seenTitles.add(((UserPack) next).getDisplay().getTitle())) {
                        uniquePacks.add(next);
                    }
                }
                ArrayList remainingPacks = new ArrayList();
                Iterator uniqueIterator = uniquePacks.iterator();
                // Leaves out the user packs the game already contains.
                outer:
                while (uniqueIterator.hasNext()) {
                    Object next = uniqueIterator.next();
                    UserPack userPack = (UserPack) next;
                    Game game = userMoreCardsState.game;
                    if (game != null) {
                        // The game stores user packs as titles, so matching is done by title.
                        List<String> gameUserPacks = game.getUserPacks();
                        if (gameUserPacks != null && !gameUserPacks.isEmpty()) {
                            Iterator<String> titleIterator = gameUserPacks.iterator();
                            while (titleIterator.hasNext()) {
                                // Packs whose titles appear in the game are skipped.
                                if (Intrinsics.areEqual((String) titleIterator.next(), userPack.getDisplay().getTitle())) {
                                    continue outer;
                                }
                            }
                        }
                    }
                    remainingPacks.add(next);
                }
                return UserMoreCardsState.copy(userMoreCardsState, null, false, remainingPacks, null, null, 59);
            }
            default: {
                // The incoming state is only null-checked. The new state is built from packs
                // alone, which here must be the games list.
                ChooseProfileState chooseProfileState = (ChooseProfileState) value;
                Intrinsics.checkNotNullParameter(chooseProfileState, "state");
                Intrinsics.checkNotNullParameter(this.packs, "games");
                return new ChooseProfileState(this.packs);
            }
        }
    }
}
