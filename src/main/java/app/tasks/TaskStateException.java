package app.tasks;

/**
 * Extends IllegalStateException, so handlers catching that type also catch this one.
 */
public final class TaskStateException extends IllegalStateException {

    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
    }

    public TaskStateException(String str) {
        super(str);
    }

    public TaskStateException(String str, Throwable th) {
        super(str, th);
    }
}
