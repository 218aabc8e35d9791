// Stand-in for Material's R.styleable.TextAppearance / MaterialTextAppearance arrays.
package app.styles;

public final class Styleable {
    public static final int[] TextAppearance = new int[0];
    public static final int[] TextAppearanceExtra = new int[0];
}
