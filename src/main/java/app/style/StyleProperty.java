/*
 * Holds one typed style attribute value and parses such values from XML attributes.
 * parseStyleAttributes reads the attributes of the parser's current element through
 * StyleableIds.STYLE_PROPERTY and takes a name from index 0 (first letter upper-cased) or index
 * 10. It takes a value plus a type code from the other indices and stores one StyleProperty under
 * that name in the given map. assignValue puts a value into the field chosen by the result of
 * IntArrays.decrement on the type code.
 */
package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import app.solver.IntArrays;

public final class StyleProperty {
  public int type;
  public boolean isReference;
  public int intValue;
  public float floatValue;
  public boolean boolValue;
  public String stringValue;
  public int colorValue;

  public StyleProperty() {
    this.isReference = false;
  }

  /**
   * The type must be copied before assignValue runs, because the type picks which field receives
   * the value.
   */
  public StyleProperty(StyleProperty source, Object value) {
    this.isReference = false;
    this.type = source.type;
    this.assignValue(value);
  }

  public static void parseStyleAttributes(
      final Context context, final XmlResourceParser parser, final HashMap map) {
    String text = null;
    Object attributeValue = null;
    int valueType = 0;
    boolean isReference = false;
    final TypedArray attributes =
        context.obtainStyledAttributes(
            Xml.asAttributeSet(parser),
            StyleableIds.STYLE_PROPERTY);
    // Each attribute overwrites the name or value read before it, so only the last name and the
    // last value in index order are kept.
    for (int indexCount = attributes.getIndexCount(), i = 0; i < indexCount; ++i) {
      final int index = attributes.getIndex(i);
      if (index == 0) {
        text = attributes.getString(index);
        // A missing or empty name at index 0 is skipped; otherwise "alpha" becomes "Alpha".
        if (text == null || text.length() <= 0) {
          continue;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(Character.toUpperCase(text.charAt(0)));
        sb.append(text.substring(1));
        text = sb.toString();
      } else if (index == 10) {
        // A name from index 10 is kept as written and marks the property as a reference.
        text = attributes.getString(index);
        isReference = true;
      } else if (index == 1) {
        attributeValue = attributes.getBoolean(index, false);
        valueType = 6;
      } else if (index == 3) {
        attributeValue = attributes.getColor(index, 0);
        valueType = 3;
      } else if (index == 2) {
        attributeValue = attributes.getColor(index, 0);
        valueType = 4;
      } else if (index == 7) {
        // The value is in dip, so it is scaled by the display density. For example, 10 at density
        // 2 gives 20.
        attributeValue =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                attributes.getDimension(index, 0.0f),
                context.getResources().getDisplayMetrics());
        valueType = 7;
      } else if (index == 4) {
        // Unlike index 7, this dimension is stored without the extra density scaling.
        attributeValue = attributes.getDimension(index, 0.0f);
        valueType = 7;
      } else if (index == 5) {
        // An unset float reads as NaN, and an unset integer at index 6 reads as -1.
        attributeValue = attributes.getFloat(index, Float.NaN);
        valueType = 2;
      } else if (index == 6) {
        attributeValue = attributes.getInteger(index, -1);
        valueType = 1;
      } else if (index == 9) {
        attributeValue = attributes.getString(index);
        valueType = 5;
      } else if (index == 8) {
        // A resource id is tried first; when there is none (-1), the raw int value is used
        // instead.
        final int resourceId = attributes.getResourceId(index, -1);
        int resolved;
        if ((resolved = resourceId) == -1) {
          resolved = attributes.getInt(index, -1);
        }
        attributeValue = resolved;
        valueType = 8;
      }
    }
    // Nothing is stored unless both a name and a value were found; a name already in the map has
    // its entry replaced.
    if (text != null && attributeValue != null) {
      final StyleProperty value = new StyleProperty();
      value.type = valueType;
      value.isReference = isReference;
      value.assignValue(attributeValue);
      map.put(text, value);
    }
    // The TypedArray is released after the map is updated and must not be read afterwards.
    attributes.recycle();
  }

  /**
   * The case labels are compared with IntArrays.decrement(type), not with type itself, and a
   * result outside the listed cases leaves every field unchanged. o must box the matching type,
   * for example a Float for floatValue, or the cast throws ClassCastException.
   */
  public final void assignValue(final Object o) {
    switch (IntArrays.decrement(this.type)) {
      case 5:
        this.boolValue = (boolean) o;
        break;
      case 4:
        this.stringValue = (String) o;
        break;
      case 2:
      case 3:
        this.colorValue = (int) o;
        break;
      case 1:
      case 6:
        this.floatValue = (float) o;
        break;
      case 0:
      case 7:
        this.intValue = (int) o;
        break;
    }
  }
}
