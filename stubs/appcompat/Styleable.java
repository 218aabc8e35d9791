// Stand-in for AppCompat R.styleable (the EditText attribute array read by the emoji EditText helper).
package appcompat;

public final class Styleable {
    public static final int[] EDIT_TEXT = new int[0];
}
