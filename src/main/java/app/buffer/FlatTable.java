package app.buffer;

import java.nio.ByteBuffer;

import z5.e_2;

public abstract class FlatTable {
    public int offset;
    public ByteBuffer buffer;
    public int position;
    public int length;

    /**
     * The first table created also creates the shared e_2.i; every later table reuses that same
     * instance.
     */
    public FlatTable() {
        e_2 companion = e_2.i;
        if (companion == null) {
            companion = new e_2();
            e_2.i = companion;
        }
    }

    // Reads the short at the given index, or 0 when the index lies past the end.
    public final int getShortField(int index) {
        // The index counts bytes from position, so a short spans index and index + 1.
        return index < this.length ? this.buffer.getShort(this.position + index) : 0;
    }
}
