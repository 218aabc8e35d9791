/*
 * Binder interface for delivering wrapped events, optionally together with two identifier strings.
 */
package app.ipc;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallback extends IInterface {
    void onEvent(IObjectWrapper event);

    boolean onEventWithIds(IObjectWrapper event, String firstId, String secondId);
}
