/*
 * Immutable, parcelable value for one pack in the standard cards grid: a PackType paired with its
 * SelectionState. Equality and hashing use both fields. A parcel carries each field as its name
 * string, and the shared ParcelableCreator has to read them back in the same order.
 */
package app.cards.standard;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelableCreator;

import app.cards.SelectionState;
import app.pack.PackType;

import kotlin.jvm.internal.Intrinsics;
public final class StandardCardsPack implements Parcelable {
    public final PackType pack;
    public final SelectionState state;
    /**
     * Unparcelling is done by the shared ParcelableCreator built here; this class itself only
     * writes.
     */
    public static final Parcelable.Creator<StandardCardsPack> CREATOR = new ParcelableCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    public StandardCardsPack(PackType pack, SelectionState state) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        Intrinsics.checkNotNullParameter(state, "state");
        this.pack = pack;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardCardsPack)) {
            return false;
        }
        StandardCardsPack otherPack = (StandardCardsPack) other;
        PackType packType = otherPack.pack;
        // Both fields are compared by reference, so two packs are equal only when they hold the
        // same pack constant and the same state constant.
        return this.pack == packType && this.state == otherPack.state;
    }

    @Override
    public final int hashCode() {
        // Example: a pack hash of 7 and a state hash of 2 give 7 * 31 + 2 = 219.
        return (this.pack.hashCode() * 31) + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StandardCardsPack(pack=" + this.pack + ", state=" + this.state + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is fixed: the pack name first, then the state name.
        parcel.writeString(this.pack.name());
        parcel.writeString(this.state.name());
    }
}
