package app.cards.standard;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelableCreator;

import app.cards.SelectionState;
import app.pack.PackType;

import kotlin.jvm.internal.Intrinsics;
/**
 * Parcelable pair of a pack and its selection state. Both are enums (name() is written), so equals
 * compares them with ==.
 */
public final class StandardCardsPack implements Parcelable {
    public final PackType pack;
    public final SelectionState state;
    public static final Parcelable.Creator<StandardCardsPack> CREATOR = new ParcelableCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    public StandardCardsPack(PackType packType, SelectionState selectionState) {
        Intrinsics.checkNotNullParameter(packType, "pack");
        Intrinsics.checkNotNullParameter(selectionState, "state");
        this.pack = packType;
        this.state = selectionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardCardsPack)) {
            return false;
        }
        StandardCardsPack standardCardsPack = (StandardCardsPack) obj;
        PackType packType = standardCardsPack.pack;
        return this.pack == packType && this.state == standardCardsPack.state;
    }

    @Override
    public final int hashCode() {
        return (this.pack.hashCode() * 31) + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StandardCardsPack(pack=" + this.pack + ", state=" + this.state + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as enum names, pack first and then state. CREATOR must read them back in this
        // order. Renaming a constant stops earlier parcels from being read.
        parcel.writeString(this.pack.name());
        parcel.writeString(this.state.name());
    }
}
