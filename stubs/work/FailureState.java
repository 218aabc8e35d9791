// Stand-in for androidx.work Operation.State.FAILURE.
package work;

public class FailureState extends states.State {
    public Throwable throwable;
}
