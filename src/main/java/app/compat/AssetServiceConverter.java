/*
 * Turns a binder into an asset module service: a binder registered in this process under the
 * descriptor comes back as its local object, any other is wrapped in a proxy. Two shared instances
 * exist, and the int mapper returns its input unchanged.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.AssetModuleService;
import app.binder.AssetModuleServiceProxy;
import app.binder.BinderConverter;

public final class AssetServiceConverter implements IntMapper, BinderConverter {
    public static final AssetServiceConverter defaultInstance = new AssetServiceConverter();
    public static final AssetServiceConverter legacyInstance = new AssetServiceConverter();

    @Override
    public int passThrough(int value) {
        return value;
    }

    @Override
    public Object toAssetModuleService(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        // A null binder gives null; the proxy keeps the binder, the same descriptor and the number
        // 3.
        return local instanceof AssetModuleService ? (AssetModuleService) local : new AssetModuleServiceProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 3);
    }
}
