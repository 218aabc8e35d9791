// Stand-in for androidx.versionedparcelable.VersionedParcel.
package parcel;

public abstract class ParcelWriter {
    public final androidx.collection.ArrayMap values;
    public final androidx.collection.ArrayMap keys;
    public final androidx.collection.ArrayMap sizes;

    public ParcelWriter(androidx.collection.ArrayMap values, androidx.collection.ArrayMap keys, androidx.collection.ArrayMap sizes) {
        this.values = values;
        this.keys = keys;
        this.sizes = sizes;
    }

    public abstract ParcelWriter copy();

    public abstract boolean containsKey(int fieldId);

    public abstract void writeKey(int fieldId);
}
