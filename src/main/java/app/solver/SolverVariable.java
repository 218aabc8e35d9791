/*
 * Models one solver variable: nine coefficients that GoalRow compares, a priority that orders
 * variables, and a growable list of the rows that currently hold it. updateRows and updateRowsFrom
 * forward a result to each listed row and then empty the list. reset returns the object to a
 * reusable state.
 */
package app.solver;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

/**
 * A variable of the solver.
 */
public final class SolverVariable implements Comparable {

    public final float[] temp = new float[9];
    public final float[] coefficients = new float[9];
    /**
     * Only rows[0..rowCount) are live. The array doubles when full, from 16 to 32 and so on.
     */
    public SolverRow[] rows = new SolverRow[16];
    /**
     * Stays -1 until assigned; GoalRow indexes its exclude array with this value.
     */
    public int priority = -1;
    public int pivotIndex = -1;

    public int kind;
    public int rowCount = 0;
    // values used by algorithm
    public int pivotCount = 0;
    public boolean updated = false;
    public int useCount = 0;
    /**
     * Value set by {@link #updateRows}.
     */
    public float constant;
    public boolean inTableau;

    public SolverVariable(final int type) {
        kind = type;
    }

    public final void addRow(final SolverRow row) {
        // The identity check keeps a row from being listed twice.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        final int ARRAY_SIZE_CHANGE_FACTOR = 2;
        if (rowCount >= rows.length) {
            SolverRow[] arraySolverRows = Arrays.copyOf(rows, rows.length * ARRAY_SIZE_CHANGE_FACTOR);
            rows = arraySolverRows;
        }
        rows[rowCount] = row;
        rowCount++;
    }

    @Override
    public final int compareTo(final Object o) {
        final SolverVariable other = (SolverVariable) o;
        // Negative when this priority is lower. o must be a SolverVariable, or the cast throws.
        return priority - other.priority;
    }

    public final void removeRow(final SolverRow referenceRow) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == referenceRow) {
                // Shifts later rows left to keep their order; no match leaves the list unchanged.
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Nulls the live row slots and zeroes the coefficients; kind becomes 5.
        kind = 5;
        useCount = 0;
        priority = -1;
        pivotIndex = -1;
        constant = 0;
        updated = false;
        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        pivotCount = 0;
        inTableau = false;
        Arrays.fill(coefficients, 0);
    }

    /**
     * Stores the value and pivots every row holding this variable, then clears the rows.
     */
    public final void updateRows(final LinearSystem system, final float value) {
        constant = value;
        updated = true;
        // The count is read once, so rows added during the pivots are not visited. Setting
        // rowCount to 0 afterwards drops all rows without nulling their slots.
        final int n = rowCount;
        pivotIndex = -1;
        for (int i = 0; i < n; i++) {
            rows[i].pivot(system, this, false);
        }
        rowCount = 0;
    }

    /**
     * Same pattern as updateRows: each listed row updates from referenceRow, then the list is
     * emptied.
     */
    public final void updateRowsFrom(final LinearSystem system, final SolverRow referenceRow) {
        for (int i = 0, n = rowCount; i < n; i++) {
            rows[i].updateFromRow(system, referenceRow, false);
        }
        rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + priority;
    }
}
