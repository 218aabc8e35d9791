// Stand-in for play-services-base's zai (the base of a queued API call; type = its kind).
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.ui.support.TaggedHolder;

public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract boolean autoResolvesMissingFeatures(ClientConnection connection);

    public abstract Feature[] requiredFeatures(ClientConnection connection);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException exception);

    public abstract void run(ClientConnection connection) throws DeadObjectException;

    public abstract void track(TaggedHolder holder, boolean flag);
}
