/*
 * Immutable state for the more-cards screen: a non-null cards list and an optional game. copy uses
 * a bitmask to choose which fields to carry over, and equality and hash use both fields.
 * writeToParcel writes a size-prefixed pack list and then a presence flag for the game. CREATOR
 * must read them back in that order.
 */
package morecards;

import android.os.Parcel;
import android.os.Parcelable;

import app.cards.standard.StandardCardsPack;
import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StandardMoreCardsState implements Parcelable {
    /**
     * Reading from a parcel goes through the shared creator class; it must read back the layout
     * written by writeToParcel.
     */
    public static final Parcelable.Creator<StandardMoreCardsState> CREATOR = new app.data.ParcelableCreator(23);
    public final List cards;
    public final Game game;

    public StandardMoreCardsState(List cards, Game game) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.game = game;
    }

    /**
     * Bit 1 of i keeps the old cards, and bit 2 keeps the old game. For example, i = 1 with a new
     * game gives the old cards and that game, while i = 3 copies both old fields.
     */
    public static StandardMoreCardsState copy(StandardMoreCardsState standardMoreCardsState, ArrayList cards, Game game, int i) {
        List newCards = cards;
        if ((i & 1) != 0) {
            newCards = standardMoreCardsState.cards;
        }
        if ((i & 2) != 0) {
            game = standardMoreCardsState.game;
        }
        Intrinsics.checkNotNullParameter(newCards, "cards");
        return new StandardMoreCardsState(newCards, game);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardMoreCardsState)) {
            return false;
        }
        StandardMoreCardsState standardMoreCardsState = (StandardMoreCardsState) obj;
        if (!Intrinsics.areEqual(this.cards, standardMoreCardsState.cards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.game, standardMoreCardsState.game)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cards.hashCode();
        Game game = this.game;
        // Combines the fields as cards hash × 31 plus the game hash; a null game counts as 0.
        return (hashCode * 31) + (game == null ? 0 : game.hashCode());
    }

    @Override
    public final String toString() {
        return "StandardMoreCardsState(cards=" + this.cards + ", game=" + this.game + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List cards = this.cards;
        // Layout: pack count, then each pack; every element must be a StandardCardsPack or the
        // loop's cast fails.
        parcel.writeInt(cards.size());
        for (StandardCardsPack pack : (List<StandardCardsPack>) cards) {
            pack.writeToParcel(parcel, flags);
        }
        Game game = this.game;
        // A null game is written only as the flag 0; a present game is written as 1 followed by
        // the game.
        if (game == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        game.writeToParcel(parcel, flags);
    }
}
