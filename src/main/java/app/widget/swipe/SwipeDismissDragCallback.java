/*
 * ViewDragHelper callback that drives swipe-to-dismiss for a SwipeDismissBehavior, reading its
 * settings through SwipeDismissFields. A capture records the pointer and the view's starting left
 * edge. Horizontal moves are clamped by swipe and layout direction, and the alpha fades with
 * distance. On release it chooses dismiss or snap-back and settles the view, posting a
 * SettleRunnable while the settle is still moving. Drag state changes pause or restore the
 * listener's bar timeout.
 */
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

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * Set on capture and reset to INVALID_POINTER on release; while it holds an id, only that
     * pointer can capture the view.
     */
    public int activePointerId;
    /**
     * Left edge at capture time; clamping, alpha fading and the dismiss distance are all measured
     * from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int max;
        int min;
        // Example: width 300, originalLeft 0, START_TO_END in left-to-right layout gives the range
        // 0 to 300, so a left of -50 becomes 0; in right-to-left layout the range flips to -300 to
        // 0.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int direction = SwipeDismissFields.swipeDirection(this.behavior);
        int originalLeft = this.originalLeft;
        if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = originalLeft - view.getWidth();
                max = originalLeft;
            } else {
                max = view.getWidth() + originalLeft;
                min = originalLeft;
            }
        } else if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = originalLeft;
                max = view.getWidth() + originalLeft;
            } else {
                min = originalLeft - view.getWidth();
                max = originalLeft;
            }
        } else {
            max = view.getWidth() + originalLeft;
            min = originalLeft - view.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The behavior flags the disallow request only while it reaches the parent.
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(this.behavior, true);
            parent.requestDisallowInterceptTouchEvent(true);
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(this.behavior, false);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // The listener is read as a TypedHolder whose value is a BarController; with no listener,
        // nothing is paused or restored.
        TypedHolder typedHolder = (TypedHolder) this.behavior.getListener();
        if (typedHolder != null) {
            // Idle restores the bar's timeout. Dragging and settling both pause it, so a drag
            // followed by a settle pauses it twice.
            if (state == ViewDragHelper.STATE_IDLE) {
                SnackbarManager.getInstance().restoreTimeoutIfPaused(((BarController) typedHolder.value).id);
            } else if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING) {
                SnackbarManager.getInstance().pauseTimeout(((BarController) typedHolder.value).id);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        float width = view.getWidth();
        float alphaStart = width * SwipeDismissFields.alphaStartSwipeDistance(this.behavior);
        float alphaEnd = view.getWidth() * SwipeDismissFields.alphaEndSwipeDistance(this.behavior);
        // Example: width 200, alphaStart fraction 0.1 and alphaEnd fraction 0.6 give 20 and 120; a
        // distance of 70 yields 1 - 50/100 = 0.5, and the final clamp keeps alpha between 0 and 1.
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        // Clearing the pointer lets a new pointer capture the view after release.
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
        int width = view.getWidth();
        // A fling decides by direction alone: ANY always dismisses, the directional settings
        // dismiss only when the velocity points their way (mirrored in right-to-left layout), and
        // other values never dismiss.
        if (xVelocity != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = SwipeDismissFields.swipeDirection(this.behavior);
            if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (direction != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = false;
            } else {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            }
        } else {
            // Without velocity the displacement decides; example: width 300 and threshold 0.5
            // round to 150, so an offset of -160 dismisses and -140 snaps back.
            int offset = view.getLeft() - this.originalLeft;
            dismiss = Math.abs(offset) >= Math.round(view.getWidth() * SwipeDismissFields.dragDismissThreshold(this.behavior));
        }
        if (dismiss) {
            // A leftward fling exits left; otherwise the view exits on the side it has moved to,
            // and a view still at originalLeft exits right.
            if (xVelocity < 0.0f) {
                targetLeft = this.originalLeft - width;
            } else {
                int left = view.getLeft();
                int originalLeft = this.originalLeft;
                if (left < originalLeft) {
                    targetLeft = originalLeft - width;
                } else {
                    targetLeft = originalLeft + width;
                }
            }
        } else {
            targetLeft = this.originalLeft;
        }
        // A true result means the settle is still moving, so SettleRunnable carries it on per
        // frame with the dismiss flag. A false result means the view is already at the target, so
        // a dismissed view is hidden now.
        if (SwipeDismissFields.viewDragHelper(this.behavior).settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable runnable = new SettleRunnable(this.behavior, view, dismiss);
            ViewCompat.postOnAnimation(view, runnable);
        } else if (dismiss) {
            TypedHolder typedHolder = (TypedHolder) this.behavior.getListener();
            if (typedHolder != null) {
                typedHolder.hideView(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activePointerId = this.activePointerId;
        // Capture needs no active pointer or the same pointer again, and the behavior must allow
        // the view to be swiped.
        return (activePointerId == ViewDragHelper.INVALID_POINTER || activePointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }
}
