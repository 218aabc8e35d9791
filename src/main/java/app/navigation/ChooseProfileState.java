/*
 * Holds the list of games shown by the profile chooser as a Parcelable value. Two states are equal
 * when their lists are equal, and the hash and text form come from the list alone. Writing to a
 * parcel stores the count and then each Game in order. Reading back is left to the shared
 * ParcelableCreator.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelableCreator;

import com.belmemex.truthordare.data.game.Game;

import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
public final class ChooseProfileState implements Parcelable {
    public static final Parcelable.Creator<ChooseProfileState> CREATOR = new ParcelableCreator(26);
    public final List games;

    public ChooseProfileState(List games) {
        Intrinsics.checkNotNullParameter(games, "games");
        this.games = games;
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
        if (!(other instanceof ChooseProfileState)) {
            return false;
        }
        return Intrinsics.areEqual(this.games, ((ChooseProfileState) other).games);
    }

    @Override
    public final int hashCode() {
        return this.games.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseProfileState(games=" + this.games + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List games = this.games;
        // The count goes first so a reader knows how many Game entries follow; any element that is
        // not a Game fails the cast below.
        out.writeInt(games.size());
        Iterator it = games.iterator();
        while (it.hasNext()) {
            ((Game) it.next()).writeToParcel(out, flags);
        }
    }
}
