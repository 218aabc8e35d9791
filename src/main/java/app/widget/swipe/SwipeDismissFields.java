package app.widget.swipe;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

/**
 * SwipeDismissBehavior's non-public state, read and written by name. Its drag callback and settle
 * runnable sit outside Material's package here, so they cannot reach these fields directly.
 */
public final class SwipeDismissFields {
    private SwipeDismissFields() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return (int) get(behavior, "swipeDirection");
    }

    public static float dragDismissThreshold(SwipeDismissBehavior behavior) {
        return (float) get(behavior, "dragDismissThreshold");
    }

    public static float alphaStartSwipeDistance(SwipeDismissBehavior behavior) {
        return (float) get(behavior, "alphaStartSwipeDistance");
    }

    public static float alphaEndSwipeDistance(SwipeDismissBehavior behavior) {
        return (float) get(behavior, "alphaEndSwipeDistance");
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior behavior) {
        return (ViewDragHelper) get(behavior, "viewDragHelper");
    }

    /** True only while the captured view's parent is asked not to intercept touches. */
    public static void setRequestingDisallowInterceptTouchEvent(SwipeDismissBehavior behavior, boolean value) {
        try {
            field("requestingDisallowInterceptTouchEvent").setBoolean(behavior, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(SwipeDismissBehavior behavior, String name) {
        try {
            return field(name).get(behavior);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
