// Stand-in for Play services ConnectionResult (its code).
package app.status;

public class ConnectionStatus {
    public int code;
}
