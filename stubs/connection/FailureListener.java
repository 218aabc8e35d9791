// Stand-in for Play services GoogleApiClient.OnConnectionFailedListener.
package connection;

public interface FailureListener {
}
