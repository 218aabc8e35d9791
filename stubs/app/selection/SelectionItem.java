// Stand-in for a font entry as TypefaceCompat reads it (italic flag and weight index).
package app.selection;

public class SelectionItem {
    public boolean selected;
    public int index;
}
