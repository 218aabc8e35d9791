// Stand-in for Play services BaseGmsClient.BaseOnConnectionFailedListener.
package app.connection;

public interface ConnectionFailedListener {
    void onConnectionFailed(app.status.ConnectionStatus result);
}
