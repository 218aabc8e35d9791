// Stand-in for kotlinx.coroutines.Incomplete: the state of a job that has not completed.
package app.concurrent;

public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
