// Stand-in for androidx.work Operation.
package work;

public interface Operation {
    states.State IN_PROGRESS = new states.State();
}
