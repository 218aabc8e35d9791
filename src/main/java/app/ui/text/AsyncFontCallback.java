/*
 * Carries the result of an asynchronous font load back to a TextAppearance. On success it stores
 * the font restyled with the appearance's textStyle. On failure it leaves the existing typeface in
 * place. In both cases it marks the font as resolved and forwards the outcome to the wrapped
 * callback.
 */
package app.ui.text;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class AsyncFontCallback extends ResourcesCompat.FontCallback {
   public final TextAppearance appearance;
   public final TextAppearanceFontCallback callback;

   public AsyncFontCallback(TextAppearance appearance, TextAppearanceFontCallback callback) {
      this.appearance = appearance;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.appearance.fontResolved = true;
      this.callback.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      TextAppearance appearance = this.appearance;
      appearance.typeface = Typeface.create(typeface, appearance.textStyle);
      appearance.fontResolved = true;
      Typeface resolved = appearance.typeface;
      // false tells the callback that the font arrived asynchronously.
      this.callback.onFontRetrieved(resolved, false);
   }
}
