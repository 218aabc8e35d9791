package app.buffer;

import java.nio.ByteBuffer;

import flatbuffer.Utf8;

public abstract class FlatTable {
    public int offset;
    public ByteBuffer buffer;
    public int position;
    public int length;

    /**
     * The first table created also creates the shared Utf8.defaultInstance; every later table
     * reuses that same instance.
     */
    public FlatTable() {
        Utf8 companion = Utf8.defaultInstance;
        if (companion == null) {
            companion = new Utf8();
            Utf8.defaultInstance = companion;
        }
    }

    // Reads the short at the given index, or 0 when the index lies past the end.
    public final int getShortField(int index) {
        // The index counts bytes from position, so a short spans index and index + 1.
        return index < this.length ? this.buffer.getShort(this.position + index) : 0;
    }
}
