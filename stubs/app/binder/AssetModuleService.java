// Stand-in for Play Core's IAssetModuleService.
package app.binder;

public interface AssetModuleService extends android.os.IInterface {
}
