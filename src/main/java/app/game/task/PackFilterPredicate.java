/*
 * Predicate that reports whether a pack's title appears in the title list of the game held by a
 * UserMoreCardsState. caseIndex picks the input type: 0 takes a UserPackDisplay and compares its
 * title, and any other value takes a UserPack and compares the title of its display. Both branches
 * return false when there is no game, when the game has no titles, or when none of the titles
 * matches.
 */
package app.game.task;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackFilterPredicate extends Lambda implements Function1 {

    public PackFilterPredicate(UserMoreCardsState state, int caseIndex) {
        super(1);

        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Read on every call. Both this field and the state's own fields are final, so a predicate
     * keeps testing against the game present when it was built.
     */
    public final UserMoreCardsState state;

    /**
     * Case 0 checks a pack display, any other a pack, against the game's user packs.
     */
    public final int caseIndex;

    /**
     * True when the pack title is contained within the game user packs list.
     */
    @Override
    public final Object invoke(Object pack) {
        switch (this.caseIndex) {
            case 0: {
                UserPackDisplay display = (UserPackDisplay) pack;
                Intrinsics.checkNotNullParameter(display, "display");

                /* Game packs. */
                Game game = state.game;

                // A state with no game yet matches nothing.
                if (game != null) {
                    List<String> packTitles = game.getUserPacks();

                    // A null title list and an empty one both end in false.
                    if (packTitles != null && !packTitles.isEmpty()) {
                        Iterator<String> iterator = packTitles.iterator();
                        while (iterator.hasNext()) {
                            // The match is exact and case-sensitive. With titles ["Party",
                            // "Night"] and display title "Night", the second step returns true,
                            // while "night" falls through to false. areEqual also treats two nulls
                            // as equal.
                            if (Intrinsics.areEqual(iterator.next(), display.getTitle())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
            default: {
                UserPack userPack = (UserPack) pack;
                Intrinsics.checkNotNullParameter(userPack, "pack");

                /* Game packs. */
                Game game = state.game;

                if (game != null) {
                    List<String> packTitles = game.getUserPacks();

                    if (packTitles != null && !packTitles.isEmpty()) {
                        Iterator<String> iterator = packTitles.iterator();
                        while (iterator.hasNext()) {
                            // Same test as case 0, applied to the title of the pack's display.
                            if (Intrinsics.areEqual(iterator.next(), userPack.getDisplay().getTitle())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
        }
    }

}
