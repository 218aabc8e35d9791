// Stand-in for ConstraintLayout's R.styleable.CustomAttribute array.
package app.style;

public final class StyleableIds {
    public static final int[] STYLE_PROPERTY = new int[0];
}
