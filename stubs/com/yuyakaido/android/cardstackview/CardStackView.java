// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView is not served): a
// RecyclerView for CardStackLayoutManager that turns a drag of the top card into a swipe.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Swipes the top card in the direction of the layout manager's swipe animation setting. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).getTopPosition() + 1);
        }
    }

    private CardStackLayoutManager draggable() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager && ((CardStackLayoutManager) manager).canDrag()
                ? (CardStackLayoutManager) manager : null;
    }

    /** Taps still reach the card's buttons; a move past the touch slop becomes a drag. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && draggable() != null
                && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return draggable() != null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && draggable() != null && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) ((CardStackLayoutManager) getLayoutManager()).drag(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) manager.release(dx, dy);
                    else manager.release(0f, 0f);
                }
                return true;
            default:
                return true;
        }
    }
}
