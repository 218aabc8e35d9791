/*
 * Holds a goal row for a constraint solver: an array of variables, each with nine coefficients,
 * kept in priority order. updateFromRow folds a solved row into the goal by substituting that
 * row's key variable. pickPivot then chooses among the held variables by comparing coefficient
 * vectors from index 8 down. Membership is mirrored in each variable's inTableau flag, which
 * addVariable and removeVariable keep in step. holder.first is a scratch slot that several methods
 * overwrite.
 */
package app.solver;

import holders.TripleHolder;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

/**
 * Goal row of the solver; picks its pivot among the variables it holds.
 */
public final class GoalRow extends SolverRow {

    /**
     * Live entries are goals[0..size); slots past size are stale.
     */
    public SolverVariable[] goals;
    /**
     * Scratch array that addVariable uses for sorting; its contents carry no meaning outside that
     * call.
     */
    public SolverVariable[] sortedVariables;
    public int size;

    /**
     * holder.first is overwritten as a cursor, and updateFromRow reads holder.third as a GoalRow
     * when removing a variable.
     */
    public TripleHolder holder;

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    public GoalRow(Cache cache) {
        super(cache);
    }

    @Override
    public final void updateFromRow(LinearSystem system, SolverRow referenceRow, boolean isSimplexTableau) {
        // A reference row without a key has nothing to substitute, so the goal is left unchanged.
        final SolverVariable referenceKey = referenceRow.key;
        if (referenceKey == null) return;

        final RowVariables referenceRowVariables = referenceRow.variables;
        final int referenceRowSize = referenceRowVariables.size();
        for (int i = 0; i < referenceRowSize; i++) {
            final SolverVariable referenceVariable = referenceRowVariables.get(i);
            final float referenceCoefficient = referenceRowVariables.getValue(i);
            final TripleHolder holder = this.holder;
            holder.first = referenceVariable;

            // For a variable already in the tableau, the key's coefficients, scaled by the row
            // coefficient, are added in place, and entries below 1e-4 in magnitude snap to 0.
            // Example: key coefficient 2 at index 8, row coefficient 0.5, variable coefficient -1
            // there gives -1 + 1 = 0. If all nine coefficients end at 0, the variable is removed.
            if (referenceVariable.inTableau) {
                boolean canRemoveVariable = true;
                for (int j = 0; j < 9; j++) {
                    ((SolverVariable) holder.first).coefficients[j] =
                            ((SolverVariable) holder.first).coefficients[j] + referenceKey.coefficients[j] * referenceCoefficient;
                    if (Math.abs(((SolverVariable) holder.first).coefficients[j]) < 1E-4f) {
                        ((SolverVariable) holder.first).coefficients[j] = 0;
                    } else {
                        canRemoveVariable = false;
                    }
                }
                if (canRemoveVariable) {
                    ((GoalRow) holder.third).removeVariable((SolverVariable) holder.first);
                }
            } else {
                // A new variable's coefficients are overwritten, not added to, with the scaled key
                // coefficients before it joins the goal.
                for (int j = 0; j < 9; j++) {
                    if (referenceKey.coefficients[j] != 0) {
                        float value = referenceKey.coefficients[j] * referenceCoefficient;
                        if (Math.abs(value) < 1E-4f) {
                            value = 0;
                        }
                        ((SolverVariable) holder.first).coefficients[j] = value;
                    } else {
                        ((SolverVariable) holder.first).coefficients[j] = 0;
                    }
                }
                addVariable(referenceVariable);
            }
            constantValue += referenceRow.constantValue * referenceCoefficient;
        }
        // The key is removed last, because its coefficients are read for every variable above.
        removeVariable(referenceKey);
    }

    @Override
    public final SolverVariable pickPivot(final boolean[] excludeVariables) {
        boolean isValid;
        int candidate = -1;
        for (int i = 0; i < size; i++) {
            final SolverVariable v = goals[i];
            // excludeVariables is indexed by priority, so it must cover every held priority; a
            // priority of -1 would throw.
            if (!excludeVariables[v.priority]) {
                final TripleHolder holder = this.holder;
                holder.first = v;
                // Until a first candidate is found, each variable must pass the negative-leading
                // test on its own; an all-zero vector fails it.
                if (candidate == -1) {
                    // valid only when the highest non-zero coefficient is negative
                    isValid = false;
                    for (int j = 8; j >= 0; j--) {
                        if (((SolverVariable) holder.first).coefficients[j] > 0) {
                            isValid = false;
                            break;
                        } else if (((SolverVariable) holder.first).coefficients[j] < 0) {
                            isValid = true;
                            break;
                        }
                    }
                } else {
                    final SolverVariable candidateVar = goals[candidate];
                    // valid only when the highest differing coefficient is smaller than the candidate's
                    isValid = false;
                    // Compares from index 8 down, like digits, and equal vectors keep the earlier
                    // candidate. Example: a candidate with -1 at index 8 and a variable with -2
                    // there, so the variable takes over.
                    for (int j = 8; j >= 0; j--) {
                        if (((SolverVariable) holder.first).coefficients[j] == candidateVar.coefficients[j]) {
                            continue;
                        }
                        isValid = ((SolverVariable) holder.first).coefficients[j] < candidateVar.coefficients[j];
                        break;
                    }
                }

                if (isValid) {
                    candidate = i;
                }

            }
        }
        // Null when no held variable passed, including when size is 0.
        if (candidate == -1) {
            return null;
        }
        return goals[candidate];
    }

    public final void addVariable(SolverVariable v) {
        // When goals is full, both arrays are reallocated before the append.
        if (size + 1 > goals.length) {
            final int ARRAY_COPY_INCREASE_FACTOR = 2;
            SolverVariable[] arraySolverVariables = Arrays.copyOf(goals, goals.length * ARRAY_COPY_INCREASE_FACTOR);
            goals = arraySolverVariables;

            arraySolverVariables = Arrays.copyOf(goals, goals.length * ARRAY_COPY_INCREASE_FACTOR);
            sortedVariables = arraySolverVariables;
        }

        goals[size] = v;
        size++;
        // re-sort the goals when the last one has a higher priority than the added variable
        if (size > 1) {
            SolverVariable rightMost = this.goals[size - 2];
            SolverVariable variable = v;
            // Appending already keeps order when the previous last priority is not higher, so the
            // copy-sort-copy runs only otherwise.
            if (rightMost.priority > variable.priority) {
                for (int i = 0; i < size; i++) {
                    sortedVariables[i] = goals[i];
                }
                Arrays.sort(sortedVariables, 0, size, new PriorityComparator(0, this));
                for (int i = 0; i < size; i++) {
                    goals[i] = sortedVariables[i];
                }
            }
        }
        // Registers this row in the variable's own row list; addRow ignores a repeat.
        v.inTableau = true;
        v.addRow(this);
    }

    /**
     * Matches by identity and shifts later entries left to keep their order; an absent variable
     * changes nothing. The variable's own row list is not touched.
     */
    public final void removeVariable(SolverVariable v) {
        for (int i = 0; i < size; i++) {
            if (goals[i] == v) {
                for (int j = i; j < size - 1; j++) {
                    goals[j] = goals[j + 1];
                }
                --size;
                v.inTableau = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + constantValue + ") : ";
        for (int i = 0; i < size; i++) {
            final SolverVariable v = goals[i];
            final TripleHolder holder = this.holder;
            holder.first = v;
            // Each entry's text comes from TripleHolder's toString, with the variable held in
            // first.
            str += holder + " ";
        }
        return str;
    }

}
