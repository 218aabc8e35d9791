package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.fonts.callback.FontCallback;

/**
 * Applies a fetched font to the paint and then forwards to the delegate. Failures pass straight
 * through and leave the paint as it was.
 */
public final class PaintApplyingCallback extends FontCallback {
   public final TextAppearance appearance;
   public final Context context;
   public final TextPaint paint;
   public final FontCallback delegate;

   public PaintApplyingCallback(TextAppearance appearance, Context context, TextPaint paint, FontCallback delegate) {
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
      // The paint is updated before the delegate runs, so the delegate sees the new typeface on
      // it.
      this.appearance.applyFontToPaint(this.context, paint, typeface);
      this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
   }
}
