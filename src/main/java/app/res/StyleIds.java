/*
 * Holds only data: two public static int arrays whose elements keep the listed order; final fixes
 * the array references, not their elements.
 */
package app.res;

// Attribute resource ids of two styleables.
public abstract class StyleIds {
    public static final int[] compatAttrs = new int[]{
            2130969209,
            2130969629
    };

    public static final int[] styleAttrs = new int[]{
            16842931,
            2130969222,
            2130969223,
            2130969224,
            2130969273,
            2130969283,
            2130969284
    };
}
