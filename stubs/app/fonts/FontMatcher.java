// Stand-in for core TypefaceCompat StyleExtractor (weight and italic of a font entry).
package app.fonts;

public interface FontMatcher {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
