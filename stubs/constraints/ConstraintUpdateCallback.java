// Stand-in for the WorkConstraintsTracker side of OnConstraintUpdatedCallback (onAllConstraintsMet).
package constraints;

public interface ConstraintUpdateCallback extends ConstraintCallback {
    void onAllConstraintsMet(java.util.ArrayList workSpecIds);
}
