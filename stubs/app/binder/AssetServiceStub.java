// Stand-in for Play Core's IAssetModuleService.Stub (baseCode = its first transaction code).
package app.binder;

public final class AssetServiceStub {
    public static int baseCode;
}
