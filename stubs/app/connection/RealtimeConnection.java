// Stand-in for the Firebase Realtime Database PersistentConnectionImpl (its app-check token handling).
package app.connection;

public class RealtimeConnection {
    public final ConnectionLog logger = new ConnectionLog();
    public String appCheckToken;

    public boolean isConnected() {
        return false;
    }

    public void sendAppCheckToken(boolean restore) {
    }

    public void sendAction(String action, boolean sensitive, java.util.Map<String, Object> data, Object onComplete) {
    }

    /** The connection's LogWrapper. */
    public static final class ConnectionLog {
        public void debug(String message, Throwable error, Object... args) {
        }
    }
}
