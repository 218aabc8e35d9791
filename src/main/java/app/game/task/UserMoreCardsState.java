/*
 * Immutable state of the more-cards screen: the user's packs with their selection state, a loaded
 * flag, other users' unlocked packs, other users' pack displays, a loading flag and an optional
 * game. copy builds a changed instance from a bitmask of the fields to keep. equals and hashCode
 * compare and combine all six fields. writeToParcel writes the fields in declaration order, with a
 * size prefix for each list and a presence marker for the game.
 */
package app.game.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;


import app.usercards.UserCardsPack;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable state.
 */
public final class UserMoreCardsState implements Parcelable {
    /**
     * writeToParcel writes these as UserCardsPack items, so the list must hold only UserCardsPack.
     */
    public final List userCards;
    public final boolean areUserPacksLoaded;
    /**
     * Must hold only UserPack items, as writeToParcel casts them.
     */
    public final List unlockedOtherUsersCards;
    /**
     * Must hold only UserPackDisplay items, as writeToParcel casts them.
     */
    public final List otherUsersCards;
    public final boolean isLoadingOtherUserPacks;
    /**
     * The only nullable field; the constructor checks the three lists but not game.
     */
    public final Game game;

    public UserMoreCardsState(List userCards,
                              boolean areUserPacksLoaded,
                              List unlockedOtherUsersCards,
                              List otherUsersCards,
                              boolean isLoadingOtherUserPacks,
                              Game game) {
        super();

        Intrinsics.checkNotNullParameter(userCards, "userCards");
        Intrinsics.checkNotNullParameter(unlockedOtherUsersCards, "unlockedOtherUsersCards");
        Intrinsics.checkNotNullParameter(otherUsersCards, "otherUsersCards");

        this.userCards = userCards;
        this.areUserPacksLoaded = areUserPacksLoaded;
        this.unlockedOtherUsersCards = unlockedOtherUsersCards;
        this.otherUsersCards = otherUsersCards;
        this.isLoadingOtherUserPacks = isLoadingOtherUserPacks;
        this.game = game;
    }

    /**
     * Each set bit of mask keeps that field from copy and ignores the matching argument: 1
     * userCards, 2 areUserPacksLoaded, 4 unlockedOtherUsersCards, 8 otherUsersCards, 16
     * isLoadingOtherUserPacks, 32 game. With mask 62, only userCards comes from the arguments.
     */
    public static UserMoreCardsState copy(UserMoreCardsState copy, List userCards, boolean areUserPacksLoaded, ArrayList unlockedOtherUsersCards, List otherUsersCards, Game game, int mask) {
        if ((mask & 1) != 0) {
            userCards = copy.userCards;
        }

        if ((mask & 2) != 0) {
            areUserPacksLoaded = copy.areUserPacksLoaded;
        }

        List unlocked = (mask & 4) != 0
                ? copy.unlockedOtherUsersCards
                : unlockedOtherUsersCards;

        if ((mask & 8) != 0) {
            otherUsersCards = copy.otherUsersCards;
        }

        // No argument feeds this flag, so with bit 16 clear the new state gets false. Mask 47
        // therefore keeps every other field and clears the loading flag.
        boolean isLoadingOtherUserPacks = (mask & 16) != 0
                ? copy.isLoadingOtherUserPacks
                : false;

        if ((mask & 32) != 0) {
            game = copy.game;
        }

        // A list argument left null while its bit is clear fails these checks.
        Intrinsics.checkNotNullParameter(userCards, "userCards");
        Intrinsics.checkNotNullParameter(unlocked, "unlockedOtherUsersCards");
        Intrinsics.checkNotNullParameter(otherUsersCards, "otherUsersCards");

        return new UserMoreCardsState(userCards, areUserPacksLoaded, unlocked, otherUsersCards, isLoadingOtherUserPacks, game);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserMoreCardsState)) {
            return false;
        }
        UserMoreCardsState other = (UserMoreCardsState) o;
        // areEqual is null-safe, although only game can be null.
        if (!Intrinsics.areEqual(userCards, other.userCards)) {
            return false;
        }
        if (areUserPacksLoaded != other.areUserPacksLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(unlockedOtherUsersCards, other.unlockedOtherUsersCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(otherUsersCards, other.otherUsersCards)) {
            return false;
        }
        if (isLoadingOtherUserPacks != other.isLoadingOtherUserPacks) {
            return false;
        }
        if (!Intrinsics.areEqual(game, other.game)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31, using 1231 for true and 1237 for false.
        // With three empty lists (hash 1 each), both flags false and no game, the steps give
        // 39308, then 1218579, and finally 1171093727.
        int result = (userCards.hashCode() * 31 + (areUserPacksLoaded ? 1231 : 1237)) * 31;
        int withUnlocked = (unlockedOtherUsersCards.hashCode() + result) * 31;
        int withOthers = ((otherUsersCards.hashCode() + withUnlocked) * 31 + (isLoadingOtherUserPacks ? 1231 : 1237)) * 31;
        Game game = this.game;
        // A missing game adds 0.
        return withOthers + (game == null ? 0 : game.hashCode());
    }

    @Override
    public final String toString() {
        return "UserMoreCardsState(userCards=" + userCards + ", areUserPacksLoaded=" + areUserPacksLoaded + ", unlockedOtherUsersCards=" + unlockedOtherUsersCards
                + ", otherUsersCards=" + otherUsersCards + ", isLoadingOtherUserPacks=" + isLoadingOtherUserPacks + ", game=" + game + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List cards = this.userCards;
        // Each list is written as its size followed by its items, and each boolean as 1 or 0. A
        // reader has to consume the values in exactly this order.
        parcel.writeInt(cards.size());
        for (UserCardsPack cardsPack : (List<UserCardsPack>) cards) {
            cardsPack.writeToParcel(parcel, flags);
        }
        parcel.writeInt(areUserPacksLoaded ? 1 : 0);
        List unlocked = this.unlockedOtherUsersCards;
        parcel.writeInt(unlocked.size());
        for (UserPack pack : (List<UserPack>) unlocked) {
            pack.writeToParcel(parcel, flags);
        }
        List others = this.otherUsersCards;
        parcel.writeInt(others.size());
        for (UserPackDisplay display : (List<UserPackDisplay>) others) {
            display.writeToParcel(parcel, flags);
        }
        parcel.writeInt(isLoadingOtherUserPacks ? 1 : 0);
        Game game = this.game;
        // The 0/1 marker tells a reader whether a Game follows.
        if (game == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            game.writeToParcel(parcel, flags);
        }
    }

    public static final Parcelable.Creator<UserMoreCardsState> CREATOR = new app.data.ParcelableCreator(24);

}
