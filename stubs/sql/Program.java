// Stand-in for androidx.sqlite SupportSQLiteProgram.
package sql;

/**
 * Lacks clearBindings and close, unlike androidx.
 */
public interface Program {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
