// Stand-in for Material's CollapsingTextHelper (updateTypeface = setCollapsedTypefaceInternal, recalculate).
package app.ui.state;

public class TextAppearanceState {
    public boolean updateTypeface(android.graphics.Typeface typeface) {
        return false;
    }

    public void recalculate(boolean forceRecalculate) {
    }
}
