// Stand-in for kotlinx.coroutines CompletedExceptionally.
package n9;

public class q_2 {
    public final Throwable cause;

    public q_2(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
