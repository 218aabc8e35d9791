package app.widget.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper;

import app.compat.TypedHolder;

import java.util.WeakHashMap;

import app.snackbar.BarController;
import app.snackbar.SnackbarManager;

import androidx.core.view.ViewCompat;

/**
 * Drag callback for SwipeDismissBehavior. It moves the view horizontally only and fades it with
 * distance. On release it either settles the view back or sends it one width off.
 */
public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        // -1 means no pointer holds the view, so tryCaptureView accepts any pointer.
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int dx) {
        int i2;
        int i3;
        // Layout direction 1 is right-to-left, and it mirrors directions 0 and 1 below.
        boolean z = ViewCompat.getLayoutDirection(view) == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i4 = SwipeDismissFields.swipeDirection(swipeDismissBehavior);
        int i5 = this.originalLeft;
        // Allowed range relative to originalLeft. Direction 0 allows only rightward drags in LTR,
        // and direction 1 only leftward; RTL swaps them. Any other value allows a full width
        // either way. Example: originalLeft 0, width 300, direction 0, LTR gives [0, 300], so a
        // request of -50 clamps to 0.
        if (i4 == 0) {
            if (z) {
                i3 = i5 - view.getWidth();
                i2 = i5;
            } else {
                i2 = view.getWidth() + i5;
                i3 = i5;
            }
        } else if (i4 == 1) {
            if (z) {
                i3 = i5;
                i2 = view.getWidth() + i5;
            } else {
                i3 = i5 - view.getWidth();
                i2 = i5;
            }
        } else {
            i2 = view.getWidth() + i5;
            i3 = i5 - view.getWidth();
        }
        return Math.min(Math.max(i3, i), i2);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int dy) {
        // Vertical drags are pinned to the current top.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // interceptingEvents is true only while the disallow request reaches the parent.
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(swipeDismissBehavior, true);
            parent.requestDisallowInterceptTouchEvent(true);
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(swipeDismissBehavior, false);
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        TypedHolder typedHolder = (TypedHolder) this.behavior.getListener();
        if (typedHolder != null) {
            // State 0 is idle and ends tracking. States 1 and 2 (dragging, settling) both start
            // it, so a drag followed by a settle starts it twice.
            if (i == 0) {
                SnackbarManager.getInstance().restoreTimeoutIfPaused(((BarController) typedHolder.value).id);
            } else if (i == 1 || i == 2) {
                SnackbarManager.getInstance().pauseTimeout(((BarController) typedHolder.value).id);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int dx, int dy) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to alphaStart × width and is 0 past alphaEnd × width, with a linear
        // fade between. Example: width 400, start 0.5, end 1.0, moved 300 gives 1 − 100/200 = 0.5.
        // The first two branches cover equal bounds, so the division never sees zero.
        float f = width * SwipeDismissFields.alphaStartSwipeDistance(swipeDismissBehavior);
        float width2 = view.getWidth() * SwipeDismissFields.alphaEndSwipeDistance(swipeDismissBehavior);
        float abs = Math.abs(i - this.originalLeft);
        if (abs <= f) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        boolean z;
        int i;
        // Reset so that any pointer can capture the next drag.
        this.activePointerId = -1;
        int width = view.getWidth();
        // On a fling, direction 2 always dismisses. Directions 0 and 1 dismiss only when flung
        // toward their allowed side, mirrored in RTL. Other values never dismiss.
        if (f != 0.0f) {
            boolean z2 = ViewCompat.getLayoutDirection(view) == 1;
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            int i2 = SwipeDismissFields.swipeDirection(swipeDismissBehavior);
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                z = z2 ? f < 0.0f : f > 0.0f;
            } else if (i2 != 1) {
                z = false;
            } else {
                z = z2 ? f > 0.0f : f < 0.0f;
            }
        } else {
            // With no velocity the drag distance decides. Example: width 300 and threshold 0.5
            // dismiss at |offset| ≥ 150.
            int left = view.getLeft() - this.originalLeft;
            z = Math.abs(left) >= Math.round(((float) view.getWidth()) * SwipeDismissFields.dragDismissThreshold(this.behavior));
        }
        if (z) {
            // Negative velocity exits left. Otherwise the view exits on the side of originalLeft
            // where it now sits.
            if (f < 0.0f) {
                i = this.originalLeft - width;
            } else {
                int left2 = view.getLeft();
                int i3 = this.originalLeft;
                if (left2 < i3) {
                    i = i3 - width;
                } else {
                    i = i3 + width;
                }
            }
        } else {
            i = this.originalLeft;
        }
        SwipeDismissBehavior swipeDismissBehavior2 = this.behavior;
        // A true result means the settle is still moving, so SettleRunnable carries it on per
        // frame with the dismiss flag. A false result means the view is already at the target, so
        // a dismissed view is hidden now.
        if (SwipeDismissFields.viewDragHelper(swipeDismissBehavior2).settleCapturedViewAt(i, view.getTop())) {
            SettleRunnable runnable = new SettleRunnable(swipeDismissBehavior2, view, z);
            ViewCompat.postOnAnimation(view, runnable);
        } else if (z) {
            TypedHolder typedHolder = (TypedHolder) swipeDismissBehavior2.getListener();
            if (typedHolder != null) {
                typedHolder.hideView(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // Only a free view, or the pointer already holding it, can capture, and only if the
        // behavior allows the view.
        return (i2 == -1 || i2 == i) && this.behavior.canSwipeDismissView(view);
    }
}
