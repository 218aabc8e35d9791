// Stand-in for core TypefaceCompat StyleExtractor.
package app.fonts;

public interface FontMatcher {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
