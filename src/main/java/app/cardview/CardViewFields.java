/*
 * Reaches members of CardView and MaterialCardView that are not public through Java reflection:
 * each public helper names one declared field or method, and field or call looks it up, makes it
 * accessible and reads or invokes it. A failed lookup or access surfaces as an
 * IllegalStateException that wraps the reflective exception, so callers see an unchecked error
 * instead of a checked one.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The non-public parts of CardView and MaterialCardView that the card's helper uses, reached by
 * name: the helper sits outside their packages here.
 */
public final class CardViewFields {
    private CardViewFields() {
    }

    /** CardView's own corner radius (MaterialCardView.getCardViewRadius). */
    public static float cardViewRadius(MaterialCardView card) {
        return (float) call(card, MaterialCardView.class, "getCardViewRadius", new Class<?>[0]);
    }

    /** CardView's content padding (mContentPadding). */
    public static Rect contentPadding(CardView card) {
        return (Rect) field(card, "mContentPadding");
    }

    /** CardView's delegate (mCardViewDelegate). */
    public static Object delegate(CardView card) {
        return field(card, "mCardViewDelegate");
    }

    /** MaterialCardView.setBackgroundInternal. */
    public static void setBackgroundInternal(MaterialCardView card, Drawable drawable) {
        call(card, MaterialCardView.class, "setBackgroundInternal", new Class<?>[]{Drawable.class}, drawable);
    }

    private static Object field(CardView card, String name) {
        try {
            // getDeclaredField searches only CardView itself, so the name must be declared on
            // CardView and not inherited from a superclass.
            Field field = CardView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(card);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object target, Class<?> type, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // getDeclaredMethod searches only the given type, so parameterTypes must match the
            // declared signature exactly.
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
