// Stand-in for a Play services AIDL service interface.
package remote;

public interface RemoteService {
}
