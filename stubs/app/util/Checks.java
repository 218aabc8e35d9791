// Stand-in for Play services Preconditions (checkNotNull / checkNotEmpty) and Firebase Preconditions.checkNotNull.
package app.util;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static <T> T checkPresent(T value) {
        return checkNotNull(value);
    }
}
