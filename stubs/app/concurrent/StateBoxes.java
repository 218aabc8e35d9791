// Stand-in for kotlinx.coroutines.JobSupportKt.unboxState: a completed job's state as its result.
package app.concurrent;

public final class StateBoxes {
    private StateBoxes() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
