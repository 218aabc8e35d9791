/*
 * Declares two callbacks: connected, and suspended with an int cause.
 */
package apicall;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
