// Stand-in for core Insets (androidx.core.graphics.Insets).
package insets;

public final class CompatInsets {
    public final android.graphics.Insets insets;

    private CompatInsets(android.graphics.Insets insets) {
        this.insets = insets;
    }

    public static CompatInsets from(android.graphics.Insets insets) {
        return new CompatInsets(insets);
    }

    @Override
    public String toString() {
        return String.valueOf(insets);
    }
}
