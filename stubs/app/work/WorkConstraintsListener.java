// Stand-in for androidx.work.impl.constraints.WorkConstraintsCallback as WorkConstraintsTracker's listener.
package app.work;

public interface WorkConstraintsListener extends workconstraints.WorkConstraintsCallback {
    void onAllConstraintsMet(java.util.ArrayList workSpecIds);

    void onAllConstraintsNotMet(java.util.ArrayList workSpecIds);
}
