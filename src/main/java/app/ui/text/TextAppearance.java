/*
 * Reads a text appearance style into font, color, shadow and spacing values, resolves a Typeface
 * for it, and applies the result to a TextPaint. updateDrawState and updateMeasureState are the
 * entry points. When hasFontResource finds a font, it is applied at once. Otherwise a fallback
 * typeface is applied first, and fetchFont loads the resource asynchronously and reapplies it
 * through PaintApplyingCallback. The typeface and fontResolved fields are shared state across
 * these paths: once fontResolved is true, getFont returns the cached typeface without loading
 * again.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.fonts.FontLoader;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import app.styles.Styleable;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
   public Typeface typeface;
   /**
    * Set after any load attempt, whether it succeeds or fails. From then on getFont skips loading.
    */
   public boolean fontResolved = false;
   public float textSize;
   public final ColorStateList textColor;
   public final int textStyle;
   /**
    * Read from attribute 1, defaulting to 1. resolveTypeface maps 1, 2 and 3 to sans serif, serif
    * and monospace.
    */
   public final int fontFamilyIndex;
   /**
    * A value of 0 means there is no font resource, and fetchFont then treats the font as already
    * resolved.
    */
   public final int fontId;
   public final String familyName;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;

   public TextAppearance(Context context, int styleRes) {
      // The numeric indices below refer to positions in the Styleable.TextAppearance array, so
      // they must follow that array's order.
      TypedArray attributes = context.obtainStyledAttributes(styleRes, Styleable.TextAppearance);
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = MaterialResources.getColorStateList(context, attributes, 3);
      MaterialResources.getColorStateList(context, attributes, 4);
      MaterialResources.getColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      this.fontFamilyIndex = attributes.getInt(1, 1);
      // Index 12 takes precedence over index 10 for the font family
      int fontIndex = attributes.hasValue(12) ? 12 : 10;
      this.fontId = attributes.getResourceId(fontIndex, 0);
      this.familyName = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = MaterialResources.getColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      attributes.recycle();
      TypedArray extraAttributes = context.obtainStyledAttributes(styleRes, Styleable.TextAppearanceExtra);
      // Spacing is applied to the paint only when the style sets it, so an unset value never
      // overwrites the paint's spacing with 0.
      this.hasLetterSpacing = extraAttributes.hasValue(0);
      this.letterSpacing = extraAttributes.getFloat(0, 0.0F);
      extraAttributes.recycle();
   }

   /**
    * Fills typeface when nothing is loaded yet. It first tries the family name with textStyle,
    * then falls back to a generic family. Example: with familyName null and fontFamilyIndex 2, the
    * result is Typeface.SERIF restyled with textStyle.
    */
   public final void resolveTypeface() {
      Typeface current = this.typeface;
      int style = this.textStyle;
      if (current == null) {
         String familyName = this.familyName;
         if (familyName != null) {
            this.typeface = Typeface.create(familyName, style);
         }
      }

      if (this.typeface == null) {
         Typeface fallback;
         switch(this.fontFamilyIndex) {
         case 1:
            fallback = Typeface.SANS_SERIF;
            break;
         case 2:
            fallback = Typeface.SERIF;
            break;
         case 3:
            fallback = Typeface.MONOSPACE;
            break;
         default:
            fallback = Typeface.DEFAULT;
         }

         this.typeface = fallback;
         // The generic family is restyled so that bold or italic from textStyle still applies.
         this.typeface = Typeface.create(this.typeface, style);
      }

   }

   /**
    * Loads the font resource once. Expected load errors are ignored and other errors are logged.
    * resolveTypeface then fills any gap, and fontResolved is set so later calls return the cached
    * result.
    */
   public final Typeface getFont(Context context) {
      if (this.fontResolved) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               Typeface loaded = ResourcesCompat.getFont(context, this.fontId);
               // This is assigned before the null check, so a failed load clears any earlier
               // typeface and lets resolveTypeface rebuild it.
               this.typeface = loaded;
               if (loaded != null) {
                  this.typeface = Typeface.create(loaded, this.textStyle);
               }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e) {
               Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            }
         }

         this.resolveTypeface();
         this.fontResolved = true;
         return this.typeface;
      }
   }

   /**
    * Hands a font to callback. It does this synchronously when the font is resolved or there is no
    * font resource, and otherwise through an asynchronous load that reports back via
    * AsyncFontCallback.
    */
   public final void fetchFont(Context context, TextAppearanceFontCallback callback) {
      if (this.hasFontResource(context)) {
         this.getFont(context);
      } else {
         this.resolveTypeface();
      }

      int fontId = this.fontId;
      if (fontId == 0) {
         this.fontResolved = true;
      }

      if (this.fontResolved) {
         callback.onFontRetrieved(this.typeface, true);
      } else {
         try {
            ResourcesCompat.FontCallback fontCallback = new AsyncFontCallback(this, callback);
            if (context.isRestricted()) {
               // A restricted context cannot load fonts, so a security failure is reported through
               // the font callback instead.
               fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
               FontLoader.loadFontFromResource(context, fontId, new TypedValue(), Typeface.NORMAL, fontCallback, false, false);
            }
         } catch (Resources.NotFoundException e) {
            // Both error paths mark the font resolved, so getFont will not retry, and they report
            // failure with a matching reason.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
         } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
         }
      }

   }

   /**
    * Probes whether fontId can be loaded by asking FontLoader with no callback. It returns false
    * without trying when the id is 0 or the context is restricted.
    */
   public final boolean hasFontResource(Context context) {
      int fontId = this.fontId;
      Typeface typeface = null;
      if (fontId != 0) {
         if (!context.isRestricted()) {
            typeface = FontLoader.loadFontFromResource(context, fontId, new TypedValue(), Typeface.NORMAL, null, false, true);
         }
      }

      return typeface != null;
   }

   /**
    * Applies font, size and spacing through updateMeasureState, then sets text color and shadow,
    * choosing each color for the paint's current drawableState.
    */
   public final void updateDrawState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
      this.updateMeasureState(context, paint, callback);
      ColorStateList textColor = this.textColor;
      // Opaque black is used when no text color is set.
      int color = Color.BLACK;
      if (textColor != null) {
         color = textColor.getColorForState(paint.drawableState, textColor.getDefaultColor());
      }

      paint.setColor(color);
      ColorStateList shadowColor = this.shadowColor;
      int shadow;
      if (shadowColor != null) {
         shadow = shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor());
      } else {
         // A transparent shadow color leaves no shadow visible.
         shadow = Color.TRANSPARENT;
      }

      paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadow);
   }

   /**
    * With a loadable font resource, the font goes on the paint now. Otherwise the fallback
    * typeface is applied immediately, and fetchFont replaces it when the real font arrives.
    */
   public final void updateMeasureState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
      if (this.hasFontResource(context)) {
         Typeface font = this.getFont(context);
         this.applyFontToPaint(context, paint, font);
      } else {
         this.resolveTypeface();
         Typeface fallback = this.typeface;
         this.applyFontToPaint(context, paint, fallback);
         PaintApplyingCallback paintCallback = new PaintApplyingCallback(this, context, paint, callback);
         this.fetchFont(context, paintCallback);
      }

   }

   public final void applyFontToPaint(Context context, TextPaint paint, Typeface typeface) {
      Resources resources = context.getResources();
      Configuration configuration = resources.getConfiguration();
      // The font weight is adjusted for the configuration only when TypefaceUtils returns a copy.
      Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
      if (adjusted != null) {
         typeface = adjusted;
      }

      paint.setTypeface(typeface);
      // Style bits requested but missing from the typeface are simulated
      int missingStyle = ~typeface.getStyle() & this.textStyle;
      boolean fakeBold;
      if ((missingStyle & Typeface.BOLD) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      paint.setFakeBoldText(fakeBold);
      float skew;
      if ((missingStyle & Typeface.ITALIC) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      paint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}
