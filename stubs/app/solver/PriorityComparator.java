// Stand-in for PriorityGoalRow's priority Comparator (kind, owner).
package app.solver;

public final class PriorityComparator implements java.util.Comparator {
    public PriorityComparator(int kind, Object owner) {
    }

    @Override
    public int compare(Object a, Object b) {
        return ((SolverVariable) a).priority - ((SolverVariable) b).priority;
    }
}
