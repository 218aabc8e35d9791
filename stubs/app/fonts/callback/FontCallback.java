// Stand-in for Material's com.google.android.material.resources.TextAppearanceFontCallback (the served class, under the name these files use).
package app.fonts.callback;

public abstract class FontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
}
