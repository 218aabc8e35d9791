// Stand-in for com.google.android.gms.dynamic.IObjectWrapper.
package wrapper;

public interface WrappedObject {
}
