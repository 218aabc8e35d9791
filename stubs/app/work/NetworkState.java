// Stand-in for androidx.work.impl.constraints.NetworkState.
package app.work;

public class NetworkState {
    public boolean isConnected;
    public boolean isValidated;
    public boolean isMetered;
    public boolean isRoaming;
}
