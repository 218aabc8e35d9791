// Stand-in for Firebase Dynamic Links' IDynamicLinksService.Stub.Proxy (remote = its binder).
package dynamiclinks;

public class DynamicLinksServiceProxy implements DynamicLinksService {
    public android.os.IBinder remote;
}
