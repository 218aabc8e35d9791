// Stand-in for the UMP SDK's FormError as the callers read it.
package app.tasks;

public final class TaskCallback {
    public final int code;
    public final String message;

    public TaskCallback(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
