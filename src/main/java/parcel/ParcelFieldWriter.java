/*
 * Writes and scans tagged fields in an android Parcel, each field led by a two-int header holding
 * its total size in bytes and its id. Writing needs writeKey to be called before each field's
 * data: it back-fills the size of the field still open, then opens a header for the new one.
 * Reading uses containsKey to step from header to header by the stored sizes. copy makes a nested
 * writer over the same parcel and shared maps, with a prefix two spaces deeper.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelFieldWriter extends ParcelWriter {
    public final Parcel parcel;

    /**
     * Id of the field whose header was written last and whose size is not filled in yet; -1 means
     * none.
     */
    public int currentWriteField;

    /**
     * Id from the last header read by containsKey; -1 before any is read.
     */
    public int lastReadField;
    public final int end;
    /**
     * Maps each written field id to the parcel offset of its header, so writeKey can return there
     * to write the size.
     */
    public final SparseIntArray offsets;

    public final String prefix;

    /**
     * Offset of the next header containsKey will read; it starts at start and is bounded by end.
     */
    public int position;
    public final int start;

    public ParcelFieldWriter(final Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // new maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelFieldWriter(Parcel parcel, int start, int end, String prefix, ArrayMap values, ArrayMap keys, ArrayMap sizes) {
        super(values, keys, sizes);
        this.offsets = new SparseIntArray();
        this.currentWriteField = -1;
        this.lastReadField = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public ParcelFieldWriter copy() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int position = this.position;
        final int end = this.end;
        // If nothing has been read yet, the child may scan to this writer's end; otherwise it
        // stops at the next unread header.
        final int childEnd = position == this.start ? end : position;
        final ArrayMap values = this.values;
        final ArrayMap keys = this.keys;
        final StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append("  ");
        final String childPrefix = sb.toString();
        return new ParcelFieldWriter(parcel, dataPosition, childEnd, childPrefix, values, keys, this.sizes);
    }

    /** Walks the field headers forward until the requested field id is reached or passed. */
    @Override
    public boolean containsKey(final int fieldId) {
        while (true) {
            final int position = this.position;
            // At the end of the range, only the last id read can still match.
            if (position >= this.end) {
                return this.lastReadField == fieldId;
            }
            if (this.lastReadField == fieldId) {
                return true;
            }
            // Headers are taken to be in increasing id order, compared by their decimal text, so
            // once the last id read orders after the request, the field is not there.
            if (String.valueOf(this.lastReadField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(position);
            final int size = this.parcel.readInt();
            this.lastReadField = this.parcel.readInt();
            // The stored size includes the 8-byte header, so adding it lands on the next header.
            this.position += size;
        }
    }

    /** Writes the size of the previous field into its header and starts a header for the new one. */
    @Override
    public void writeKey(final int fieldId) {
        final int previousField = this.currentWriteField;
        if (previousField >= 0) {
            final int fieldStart = this.offsets.get(previousField);
            final int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // Size is the current end minus the header start; for example, a header at 100
            // followed by one int ends at 112, giving 12.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
        this.currentWriteField = fieldId;
        // A field's size stays 0 until the next writeKey call fills it in.
        this.offsets.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
