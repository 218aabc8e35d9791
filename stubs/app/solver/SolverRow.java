// Stand-in for androidx.constraintlayout.core.ArrayRow.
package app.solver;

public class SolverRow {
    public SolverVariable key;
    public RowVariables variables;
    public float constantValue;

    public SolverRow(androidx.constraintlayout.core.Cache cache) {
    }

    /**
     * Always false here; ArrayRow is empty with no key, constant or variables.
     */
    public boolean isEmpty() {
        return false;
    }

    public void updateFromRow(androidx.constraintlayout.core.LinearSystem system, SolverRow definition, boolean removeFromDefinition) {
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return null;
    }

    public void pivot(androidx.constraintlayout.core.LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }
}
