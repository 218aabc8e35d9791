// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served).
package com.google.firebase.database;

/**
 * Holds code and message only; the real class adds getDetails and toException.
 */
public final class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
