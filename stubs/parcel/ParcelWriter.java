// Stand-in for androidx.versionedparcelable.VersionedParcel.
package parcel;

public abstract class ParcelWriter {
    public final maps.FieldMap values;
    public final maps.FieldMap keys;
    public final maps.FieldMap sizes;

    public ParcelWriter(maps.FieldMap values, maps.FieldMap keys, maps.FieldMap sizes) {
        this.values = values;
        this.keys = keys;
        this.sizes = sizes;
    }

    public abstract ParcelWriter copy();

    public abstract boolean containsKey(int fieldId);

    public abstract void writeKey(int fieldId);
}
