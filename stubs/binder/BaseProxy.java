// Stand-in for Play services BaseProxy (an AIDL binder proxy).
package binder;

public class BaseProxy {
    /** The interface descriptor and the remote binder (fields of the real BaseProxy). */
    public String descriptor;
    public android.os.IBinder remote;

    public android.os.Parcel obtainData() {
        return android.os.Parcel.obtain();
    }

    public android.os.Parcel transact(android.os.Parcel data, int code) throws android.os.RemoteException {
        throw new android.os.RemoteException();
    }
}
