// Stand-in for Play Core's IAssetModuleService.Stub.Proxy.
package app.binder;

public class AssetModuleServiceProxy implements AssetModuleService {
    private final android.os.IBinder remote;

    /**
     * This stub stores only the binder and drops descriptor and version, whereas Play Core's proxy
     * keeps the descriptor as each call's interface token.
     */
    public AssetModuleServiceProxy(android.os.IBinder remote, String descriptor, int version) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
