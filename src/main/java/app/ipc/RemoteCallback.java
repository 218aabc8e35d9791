package app.ipc;

import android.os.IInterface;

import wrapper.WrappedObject;

/**
 * Binder callback that receives wrapped events, optionally tagged with two ids.
 */
public interface RemoteCallback extends IInterface {
    void onEvent(WrappedObject event);

    boolean onEventWithIds(WrappedObject event, String firstId, String secondId);
}
