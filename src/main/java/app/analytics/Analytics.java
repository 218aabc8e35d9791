package app.analytics;

import android.util.Log;

/** Logs the user's actions (the analytics service itself is not part of this build). */
public final class Analytics {
    public static final String TAG = "Analytics";

    public void log(Object event) {
        Log.i(TAG, String.valueOf(event));
    }

    /** Leaving the game screen, with how many cards were played. */
    public void logGameExit(int cardsPlayed) {
        log("game exit: " + cardsPlayed);
    }

    /** A pack action (analytics.PackUsage) on a pack. */
    public void logEvent(Object action, Object pack) {
        log(action + ": " + pack);
    }
}
