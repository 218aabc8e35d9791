package app.theme;

/**
 * Holds only the static id array; no instance state lives here.
 */
public abstract class ThemeAttrs {
    // Styleable attribute ids: three framework attributes followed by the app's own attributes.
    public static final int[] attributeIds = new int[]{
            16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969221, 2130969535, 2130969595, 2130969610
    };
}
