// Stand-in for the binder proxy of that Play services AIDL service.
package remote;

public class RemoteServiceProxy extends binder.BaseProxy implements RemoteService {
}
