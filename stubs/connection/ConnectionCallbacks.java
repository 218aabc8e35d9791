// Stand-in for Play services GoogleApiClient.ConnectionCallbacks.
package connection;

public interface ConnectionCallbacks {
}
