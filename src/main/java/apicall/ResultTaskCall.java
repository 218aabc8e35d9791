/*
 * An ApiCall that runs an ApiOperation against a connected client and reports the outcome through
 * a task. Required features and auto-resolve come straight from the operation. run hands the
 * client and the task to the operation, which sets the result itself. A RemoteException fails the
 * task with a status, a RuntimeException fails it directly, and a DeadObjectException goes to the
 * caller. track records the task in a holder's map and adds a listener, dispatched on the main
 * thread, for when the task completes.
 */
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ResolvableStatusException;
import app.playservices.StatusException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.Feature;

import java.util.Map;

import mappers.StatusExceptionMapper;

import app.ui.support.TaggedHolder;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;
import app.tasks.TaskDispatcher;
import app.tasks.TaskExecutors;

public final class ResultTaskCall extends ApiCall {
    public final TaskCompletionSource completer;
    public final ApiOperation operation;
    public final StatusExceptionMapper keyHolder;

    public ResultTaskCall(int type, RemoteCallOperation remoteCallOperation, TaskCompletionSource completionSource, StatusExceptionMapper statusExceptionMapper) {
        super(type);
        this.completer = completionSource;
        this.operation = remoteCallOperation;
        this.keyHolder = statusExceptionMapper;
        // Type 2 with auto-resolve is rejected. For example, type 2 with an operation whose
        // autoResolveMissingFeatures is true throws here, so no such call object can exist.
        if (type == 2 && remoteCallOperation.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ClientConnection connection) {
        return this.operation.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] requiredFeatures(ClientConnection connection) {
        return this.operation.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        this.keyHolder.getClass();
        // A status with a resolution yields the resolvable exception type; any other status yields
        // a plain StatusException.
        this.completer.setException(status.getResolution() != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completer.setException(runtimeException);
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        TaskCompletionSource completionSource = this.completer;
        try {
            // Makes the checked catches below legal; the operation may throw them undeclared.
            if (false) {
                throw (DeadObjectException) null;
            }
            // The operation receives the task and decides its result, so run sets nothing on
            // success.
            this.operation.doExecute(connection.client, completionSource);
        } catch (DeadObjectException e) {
            // This method leaves the task unset, unlike ListenerUnregisterCall, and passes the
            // exception to the caller.
            throw e;
        } catch (RemoteException e) {
            // Goes through failWithStatus, so a status that carries a resolution reaches the task
            // as ResolvableStatusException.
            failWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.setException(e);
        }
    }

    @Override
    public final void track(TaggedHolder holder, boolean failAlways) {
        ((Map) holder.secondary).put(this.completer, Boolean.valueOf(failAlways));
        TaskCompletionSource completionSource = this.completer;
        TaskImpl task = completionSource.task;
        TaggedHolder onComplete = new TaggedHolder(holder, completionSource, 20);
        task.getClass();
        // The listener runs on the main-thread executor, whichever thread completes the task.
        task.listenerQueue.addListener(new TaskDispatcher(TaskExecutors.MAIN_THREAD, onComplete));
        task.flushIfComplete();
    }
}
