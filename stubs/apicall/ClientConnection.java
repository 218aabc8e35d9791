// Stand-in for play-services-base's GoogleApiManager.zabq (a connection: its client and registered listeners).
package apicall;

public class ClientConnection {
    public final java.util.Map listeners = new java.util.HashMap();
    public ServiceClient client;
}
