// Stand-in for core TypefaceCompat StyleExtractor (weight/italic of a font entry).
package app.graphics;

public interface SelectionReader {
    boolean isSelected(Object item);

    int getSelectionIndex(Object item);
}
