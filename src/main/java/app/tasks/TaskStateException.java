/*
 * IllegalStateException subtype for task state errors, offering message-only and
 * message-with-cause constructors.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {

    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
    }

    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
