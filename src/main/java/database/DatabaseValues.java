package database;

import com.google.firebase.database.ServerValue;

/** Values written to the remote database. */
public final class DatabaseValues {
    private DatabaseValues() {
    }

    /** A rating adds one to the stored count. */
    public static Object ratingValue() {
        return ServerValue.increment(1);
    }
}
