// Stand-in for kotlinx.coroutines.CompletedExceptionally: the state of a job that failed.
package app.concurrent;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
