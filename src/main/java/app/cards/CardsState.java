/*
 * Immutable state for the cards screen: standard packs, the player's own packs, other users' packs
 * split into unlocked ones and a browsable list, two load flags, an optional error message and a
 * generated game id. Reducers such as PackFilterAction, PackFilter and GameGenerated change it
 * only by calling the static copy with a bit mask that picks which fields to keep, so every update
 * yields a new instance. equals and hashCode cover all eight fields. writeToParcel writes them in
 * a fixed order that CREATOR has to read back in that same order.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import app.cards.standard.StandardCardsPack;
import kotlin.jvm.internal.Intrinsics;
import state.UiState;
import app.usercards.UserCardsPack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardsState implements UiState {
    /**
     * The creator comes from a shared ParcelableCreator built with a selector argument; it must
     * read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CardsState> CREATOR = new app.data.ParcelableCreator(18);
    public final boolean areUserPacksLoaded;
    /**
     * Null means no error; writeToParcel precedes the value with a 0 or 1 presence flag.
     */
    public final Integer errorMessage;
    /**
     * May be null; GameGenerated sets it to the generated game's id.
     */
    public final String gameId;
    public final boolean isLoadingOtherUserPacks;
    public final List otherUsersPacks;
    public final List packs;
    public final List unlockedOtherUsersPacks;
    public final List userPacks;

    /**
     * The four lists are required non-null and are checked here; gameId and errorMessage may be
     * null.
     */
    public CardsState(String gameId, List packs, List userPacks, List unlockedOtherUsersPacks, List otherUsersPacks, boolean areUserPacksLoaded, boolean isLoadingOtherUserPacks, Integer errorMessage) {
        Intrinsics.checkNotNullParameter(packs, "packs");
        Intrinsics.checkNotNullParameter(userPacks, "userPacks");
        Intrinsics.checkNotNullParameter(unlockedOtherUsersPacks, "unlockedOtherUsersPacks");
        Intrinsics.checkNotNullParameter(otherUsersPacks, "otherUsersPacks");
        this.gameId = gameId;
        this.packs = packs;
        this.userPacks = userPacks;
        this.unlockedOtherUsersPacks = unlockedOtherUsersPacks;
        this.otherUsersPacks = otherUsersPacks;
        this.areUserPacksLoaded = areUserPacksLoaded;
        this.isLoadingOtherUserPacks = isLoadingOtherUserPacks;
        this.errorMessage = errorMessage;
    }

    // Each set bit of mask keeps the current value of that field; isLoadingOtherUserPacks otherwise becomes false.
    public static CardsState copy(CardsState cardsState, String gameId, List packs, ArrayList userPacks, ArrayList unlockedOtherUsersPacks, ArrayList otherUsersPacks, boolean areUserPacksLoaded, Integer errorMessage, int mask) {
        String newGameId;
        boolean newAreUserPacksLoaded;
        boolean newIsLoadingOtherUserPacks;
        List newUserPacks;
        List newUnlockedOtherUsersPacks;
        List newOtherUsersPacks;
        List newPacks;
        Integer newErrorMessage;
        // Bit values: 1 gameId, 2 packs, 4 userPacks, 8 unlockedOtherUsersPacks, 16
        // otherUsersPacks, 32 areUserPacksLoaded, 64 isLoadingOtherUserPacks, 128 errorMessage.
        // Example: 253 clears only bit 2, so PackFilterAction index 0 replaces packs and keeps the
        // other seven fields.
        if ((mask & 1) != 0) {
            newGameId = cardsState.gameId;
        } else {
            newGameId = gameId;
        }
        if ((mask & 2) != 0) {
            newPacks = cardsState.packs;
        } else {
            newPacks = packs;
        }
        if ((mask & 4) != 0) {
            newUserPacks = cardsState.userPacks;
        } else {
            newUserPacks = userPacks;
        }
        if ((mask & 8) != 0) {
            newUnlockedOtherUsersPacks = cardsState.unlockedOtherUsersPacks;
        } else {
            newUnlockedOtherUsersPacks = unlockedOtherUsersPacks;
        }
        if ((mask & 16) != 0) {
            newOtherUsersPacks = cardsState.otherUsersPacks;
        } else {
            newOtherUsersPacks = otherUsersPacks;
        }
        if ((mask & 32) != 0) {
            newAreUserPacksLoaded = cardsState.areUserPacksLoaded;
        } else {
            newAreUserPacksLoaded = areUserPacksLoaded;
        }
        if ((mask & 64) != 0) {
            newIsLoadingOtherUserPacks = cardsState.isLoadingOtherUserPacks;
        } else {
            // No argument supplies this field, so any mask without bit 64 resets the flag to
            // false; PackFilter's masks 175 and 191 both do this.
            newIsLoadingOtherUserPacks = false;
        }
        if ((mask & 128) != 0) {
            newErrorMessage = cardsState.errorMessage;
        } else {
            newErrorMessage = errorMessage;
        }
        // A cleared list bit paired with a null argument throws here, so callers clear a list bit
        // only when they pass that list.
        Intrinsics.checkNotNullParameter(newPacks, "packs");
        Intrinsics.checkNotNullParameter(newUserPacks, "userPacks");
        Intrinsics.checkNotNullParameter(newUnlockedOtherUsersPacks, "unlockedOtherUsersPacks");
        Intrinsics.checkNotNullParameter(newOtherUsersPacks, "otherUsersPacks");
        return new CardsState(newGameId, newPacks, newUserPacks, newUnlockedOtherUsersPacks, newOtherUsersPacks, newAreUserPacksLoaded, newIsLoadingOtherUserPacks, newErrorMessage);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsState)) {
            return false;
        }
        CardsState cardsState = (CardsState) other;
        // Lists are compared with their own equals, so two states with element-wise equal lists
        // are equal even when the list objects differ.
        if (!Intrinsics.areEqual(this.gameId, cardsState.gameId) || !Intrinsics.areEqual(this.packs, cardsState.packs) || !Intrinsics.areEqual(this.userPacks, cardsState.userPacks) || !Intrinsics.areEqual(this.unlockedOtherUsersPacks, cardsState.unlockedOtherUsersPacks) || !Intrinsics.areEqual(this.otherUsersPacks, cardsState.otherUsersPacks) || this.areUserPacksLoaded != cardsState.areUserPacksLoaded || this.isLoadingOtherUserPacks != cardsState.isLoadingOtherUserPacks || !Intrinsics.areEqual(this.errorMessage, cardsState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int gameIdHash;
        int loadedHash;
        String gameId = this.gameId;
        if (gameId == null) {
            gameIdHash = 0;
        } else {
            gameIdHash = gameId.hashCode();
        }
        // Fields are folded in declaration order with multiplier 31; int overflow simply wraps.
        int hashCode = ((((((((gameIdHash * 31) + this.packs.hashCode()) * 31) + this.userPacks.hashCode()) * 31) + this.unlockedOtherUsersPacks.hashCode()) * 31) + this.otherUsersPacks.hashCode()) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int loadingHash = 1231;
        if (this.areUserPacksLoaded) {
            loadedHash = 1231;
        } else {
            loadedHash = 1237;
        }
        int withLoaded = (hashCode + loadedHash) * 31;
        if (!this.isLoadingOtherUserPacks) {
            loadingHash = 1237;
        }
        int withLoading = (withLoaded + loadingHash) * 31;
        Integer errorMessage = this.errorMessage;
        int errorHash = 0;
        if (errorMessage != null) {
            errorHash = errorMessage.hashCode();
        }
        return withLoading + errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardsState(gameId=");
        sb.append(this.gameId);
        sb.append(", packs=");
        sb.append(this.packs);
        sb.append(", userPacks=");
        sb.append(this.userPacks);
        sb.append(", unlockedOtherUsersPacks=");
        sb.append(this.unlockedOtherUsersPacks);
        sb.append(", otherUsersPacks=");
        sb.append(this.otherUsersPacks);
        sb.append(", areUserPacksLoaded=");
        sb.append(this.areUserPacksLoaded);
        sb.append(", isLoadingOtherUserPacks=");
        sb.append(this.isLoadingOtherUserPacks);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order is gameId, then the four lists, then the two flags as 0/1 ints, then errorMessage.
        parcel.writeString(this.gameId);
        List packs = this.packs;
        // Each list is written as its size followed by each element's own writeToParcel, so a
        // reader needs the count to know how many elements follow.
        parcel.writeInt(packs.size());
        Iterator packsIterator = packs.iterator();
        while (packsIterator.hasNext()) {
            ((StandardCardsPack) packsIterator.next()).writeToParcel(parcel, flags);
        }
        List userPacks = this.userPacks;
        parcel.writeInt(userPacks.size());
        Iterator userPacksIterator = userPacks.iterator();
        while (userPacksIterator.hasNext()) {
            ((UserCardsPack) userPacksIterator.next()).writeToParcel(parcel, flags);
        }
        List unlockedOtherUsersPacks = this.unlockedOtherUsersPacks;
        parcel.writeInt(unlockedOtherUsersPacks.size());
        Iterator unlockedIterator = unlockedOtherUsersPacks.iterator();
        while (unlockedIterator.hasNext()) {
            ((UserCardsPack) unlockedIterator.next()).writeToParcel(parcel, flags);
        }
        List otherUsersPacks = this.otherUsersPacks;
        parcel.writeInt(otherUsersPacks.size());
        Iterator otherUsersIterator = otherUsersPacks.iterator();
        while (otherUsersIterator.hasNext()) {
            ((UserPackDisplay) otherUsersIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.areUserPacksLoaded ? 1 : 0);
        parcel.writeInt(this.isLoadingOtherUserPacks ? 1 : 0);
        Integer errorMessage = this.errorMessage;
        // A null error is written as one 0; otherwise a 1 and then the value, so a reader checks
        // the flag first.
        if (errorMessage == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(errorMessage.intValue());
    }

    /**
     * Reducer that records the game just generated (kind 0), which sends the screen to it.
     */
    public static final class GameGenerated extends Lambda<CardsState> implements Function1<CardsState, CardsState> {
        public final Game game;
        public final int kind;

        /**
         * game must be non-null by the time invoke runs, because its id is read without a check.
         */
        public GameGenerated(Game game, int kind) {
            super(1);
            this.game = game;
            this.kind = kind;
        }

        @Override
        public CardsState invoke(CardsState state) {
            // Mask 254 takes only gameId from the arguments and keeps isLoadingOtherUserPacks.
            return copy(state, game.getId(), null, null, null, null, false, null, 254);
        }
    }
}
