/*
 * An ApiCall that removes an entry from the connection's listeners and completes its task with
 * false. run calls unregister and turns failures into task errors: a RemoteException becomes a
 * StatusException and a RuntimeException is set directly. A DeadObjectException also fails the
 * task, then is rethrown to the caller. It reports no required features, does not auto-resolve
 * them, and track records nothing.
 */
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.playservices.StatusException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.Feature;

import app.ui.support.TaggedHolder;

import app.tasks.TaskCompletionSource;

public final class ListenerUnregisterCall extends ApiCall {
    public final TaskCompletionSource completer;

    public ListenerUnregisterCall(TaskCompletionSource completionSource) {
        super(4);
        this.completer = completionSource;
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ClientConnection connection) {
        app.util.StandInHelpers.ignore(connection.listeners.get(null));
        return false;
    }

    @Override
    public final Feature[] requiredFeatures(ClientConnection connection) {
        app.util.StandInHelpers.ignore(connection.listeners.get(null));
        return null;
    }

    @Override
    public final void failWithStatus(Status status) {
        this.completer.setException(new StatusException(status));
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completer.setException(runtimeException);
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            // Makes the checked catches below legal.
            if (false) {
                throw (DeadObjectException) null;
            }
            // Any failure is reported through the task, so a caller waiting on the task never
            // hangs on an error thrown here.
            unregister(connection);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.toStatus(e));
            // Rethrown after the task is failed, so the caller also learns that the remote process
            // is gone.
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            // Runtime failures go to the task unchanged rather than being wrapped in a status.
            this.completer.setException(e);
        }
    }

    @Override
    public final void track(TaggedHolder holder, boolean failAlways) {
    }

    public final void unregister(ClientConnection connection) {
        app.util.StandInHelpers.ignore(connection.listeners.remove(null));
        this.completer.trySetResult(Boolean.FALSE);
    }
}
