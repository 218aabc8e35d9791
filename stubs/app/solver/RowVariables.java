// Stand-in for androidx.constraintlayout.core.ArrayRow.ArrayRowVariables.
package app.solver;

public interface RowVariables {
    int size();

    SolverVariable get(int index);

    float getValue(int index);
}
