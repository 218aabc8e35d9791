/*
 * Holds small int helpers that treat 0 as invalid and throw a NullPointerException through throw
 * null, plus a source array of the values 1 to 9.
 */
package app.solver;

public abstract class IntArrays {
    public static final int[] ONE_TO_NINE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};


    public static int decrement(final int value) {
        if (value == 0) throw null;
        return value - 1;
    }

    public static boolean isEqual(final int left, final int right) {
        // Only left is checked; right may be 0.
        if (left == 0) throw null;
        return left == right;
    }

    public static int subtract(final int left, final int right) {
        if (left == 0 || right == 0) {
            throw null;
        }
        return left - right;
    }

    /**
     * n must be 0 to 9. copyLeading(3) gives {1, 2, 3}, and above 9 the copy throws
     * IndexOutOfBoundsException.
     */
    public static int[] copyLeading(final int n) {
        final int[] returnValue = new int[n];
        System.arraycopy(ONE_TO_NINE, 0, returnValue, 0, n);
        return returnValue;
    }
}
