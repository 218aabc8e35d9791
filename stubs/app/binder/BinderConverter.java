// Stand-in for Play Core's binder-to-service converter interface.
package app.binder;

public interface BinderConverter {
    Object toAssetModuleService(android.os.IBinder binder);
}
