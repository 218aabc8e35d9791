// Stand-in for core FontsContractCompat TypefaceResult.
package fonts;

public final class FontResult {
    public int result;
    public android.graphics.Typeface typeface;
}
