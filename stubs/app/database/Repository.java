// Stand-in for the Firebase Realtime Database Repo (its logger and connection).
package app.database;

public class Repository {
    public final RepoLog logger = new RepoLog();
    public app.connection.RealtimeConnection connection;

    /** The repo's LogWrapper. */
    public static final class RepoLog {
        public void log(String message, Throwable error) {
        }
    }
}
