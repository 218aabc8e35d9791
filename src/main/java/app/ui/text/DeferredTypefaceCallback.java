/*
 * Pushes a font result into the TextAppearanceState held by the holder, and recalculates only when
 * updateTypeface reports a change. Once cancelled is set, later results are ignored. On failure,
 * the typeface given at construction is applied instead, so it serves as the fallback.
 */
package app.ui.text;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;
import app.ui.holder.TextStateHolder;
import app.ui.state.TextAppearanceState;

public final class DeferredTypefaceCallback extends TextAppearanceFontCallback {
   public boolean cancelled;
   public final Typeface typeface;
   public final TextStateHolder holder;

   public DeferredTypefaceCallback(TextStateHolder holder, Typeface typeface) {
      this.typeface = typeface;
      this.holder = holder;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!this.cancelled) {
         // The holder's textState must be a TextAppearanceState, or this cast throws.
         TextAppearanceState state = (TextAppearanceState) this.holder.textState;
         if (state.updateTypeface(this.typeface)) {
            state.recalculate(false);
         }
      }
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
      if (!this.cancelled) {
         TextAppearanceState state = (TextAppearanceState) this.holder.textState;
         if (state.updateTypeface(typeface)) {
            state.recalculate(false);
         }
      }
   }
}
