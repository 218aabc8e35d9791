// Stand-in for Play services BaseGmsClient.ConnectionProgressReportCallbacks.
package app.callbacks;

public interface ConnectionCallback {
    void onConnectionResult(app.status.ConnectionStatus result);
}
