// Stand-in for androidx.work.Logger.
package work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Logs nothing, unlike WorkManager's Logger.
     */
    public void debug(String tag, String message, Throwable... throwables) {
    }
}
