// Stand-in for core FontsContractCompat.FontInfo (weight and italic).
package app.typeface;

public class FontVariant {
    public int weight;
    public boolean italic;
}
