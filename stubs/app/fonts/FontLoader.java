// Stand-in for androidx.core.content.res.ResourcesCompat's private loadFont (a font resource, with
// a callback and the cached-only flag).
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static Typeface loadFontFromResource(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return null;
    }
}
