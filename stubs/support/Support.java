// Stand-in for the start-up hook MainApplication runs last; the app registers nothing to start there.
package support;

public final class Support {
    public static Support instance() {
        return new Support();
    }

    /** Runs what was registered to start with the app. */
    public void start() {
    }
}
