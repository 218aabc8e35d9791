package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task {

    public abstract Object getResult();

    public abstract Exception getException();

    /**
     * TaskDispatcher checks this before running a success listener. While it is false, success
     * listeners are skipped.
     */
    public abstract boolean isComplete();

    /**
     * Adds a listener that is called if the {@link Task} completes successfully.
     *
     * @param executor The executor to use to invoke the listener.
     * @param listener The listener to call when the {@link Task} completes successfully.
     */
    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

    /**
     * Adds a listener that is called if the {@link Task} completes unsuccessfully.
     *
     * @param executor The executor to use to invoke the listener.
     * @param listener The listener to call when the {@link Task} completes unsuccessfully.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);
}
