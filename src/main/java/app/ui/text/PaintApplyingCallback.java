/*
 * Wraps a font callback so that a retrieved font is applied to a given TextPaint first, using the
 * appearance's style, size and spacing rules, and only then forwarded to the delegate. Failures
 * pass straight through and leave the paint unchanged.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintApplyingCallback extends TextAppearanceFontCallback {
   public final TextAppearance appearance;
   public final Context context;
   public final TextPaint paint;
   public final TextAppearanceFontCallback delegate;

   public PaintApplyingCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback delegate) {
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
      TextPaint paint = this.paint;
      // Because the paint is updated before delegating, the delegate already sees the new paint
      // state.
      this.appearance.applyFontToPaint(this.context, paint, typeface);
      this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
   }
}
