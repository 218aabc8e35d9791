// Stand-in for androidx.work.impl.constraints.WorkConstraintsCallback.
package workconstraints;

public interface WorkConstraintsCallback {
    void onConstraintsMet(java.util.ArrayList workSpecIds);
}
