// Stand-in for the Firebase Realtime Database internal assertion helper.
package app.check;

public final class Assertions {
    public static void verify(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
