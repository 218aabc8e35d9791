/*
 * Parcelable value that pairs a UserPack with its SelectionState; equality, hashing and the parcel
 * form all use both fields.
 */
package app.usercards;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.pack.user.UserPack;

import app.cards.SelectionState;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardsPack implements Parcelable {
    public static final Parcelable.Creator<UserCardsPack> CREATOR = new app.data.ParcelableCreator(20);
    public final UserPack pack;
    public final SelectionState state;

    public UserCardsPack(final UserPack pack, final SelectionState state) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        Intrinsics.checkNotNullParameter(state, "state");
        this.pack = pack;
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserCardsPack)) {
            return false;
        }
        UserCardsPack other = (UserCardsPack) o;
        UserPack otherPack = other.pack;
        if (!Intrinsics.areEqual(this.pack, otherPack)) {
            return false;
        }
        // writeToParcel uses state.name(), so SelectionState is an enum and identity comparison is
        // equality here.
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: a pack hash of 2 and a state hash of 5 give 2 * 31
        // + 5 = 67.
        int packHash = this.pack.hashCode() * 31;
        return this.state.hashCode() + packHash;
    }

    @Override
    public final String toString() {
        return "UserCardsPack(pack=" + this.pack + ", state=" + this.state + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The pack's fields are written first, then the state as its constant name. The reading
        // side must read in that order, and renaming a constant breaks restoring parcels that hold
        // the old name.
        this.pack.writeToParcel(dest, flags);
        dest.writeString(this.state.name());
    }
}
