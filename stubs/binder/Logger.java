// Stand-in for the Play services internal logger.
package binder;

public final class Logger {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Logger", message, error);
    }
}
