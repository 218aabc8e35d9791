// Stand-in for core FontResourcesParserCompat.FontFileResourceEntry as TypefaceCompat reads it (italic and weight).
package app.typeface;

public class FontFileEntry {
    public boolean italic;
    public int weight;
}
