// Stand-in for androidx.work Operation.State.SUCCESS.
package work;

public class SuccessState extends states.State {
}
