// Stand-in for androidx.cardview CardView as its delegate sees it (shadow and content padding).
package cardview;

public class CardFrame {
    public final android.graphics.Rect shadowBounds = new android.graphics.Rect();
    public final android.graphics.Rect contentPadding = new android.graphics.Rect();

    public static void setPaddingInternal(CardFrame card, int left, int top, int right, int bottom) {
    }

    public boolean useCompatPadding;

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return false;
    }
}
