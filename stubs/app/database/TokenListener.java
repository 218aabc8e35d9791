// Stand-in for Firebase TokenProvider.TokenChangeListener (app-check token).
package app.database;

public interface TokenListener {
    void onAppCheckTokenChanged(String token);
}
