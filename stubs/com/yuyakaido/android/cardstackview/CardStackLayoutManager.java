// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (CardStackView is not
// served): lays out the card at the top position over the next ones, swipes it away when code
// scrolls to the next position or when it is dragged far enough, and reports to the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** Part of the card's width (or height) a drag must cover to swipe it. */
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_DRAG_ROTATION = 20f;

    private final CardStackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float stackOffset;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int visibleCount = 3;
    private StackFrom stackFrom = StackFrom.None;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    /** The position last reported as appeared, -1 when the shown card has not been reported. */
    private int appearedPosition = -1;
    private boolean swiping;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.stackOffset = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A new data set starts again from its first card. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        appearedPosition = -1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        // The top card is added last, so it is drawn over the others.
        for (int position = Math.min(count, topPosition + visibleCount) - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            place(view, position - topPosition);
        }
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    private void place(View view, int depth) {
        float offset = depth * stackOffset;
        float scale = 1f - 0.04f * depth;
        view.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0f);
        view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(0f);
    }

    /** Scrolling to the position after the top one swipes the top card in the set direction. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position == topPosition + 1 && swipeableMethod.canSwipeAutomatically()) {
            swipe(swipeAnimationSetting.getDirection());
        }
    }

    /** The swipe completes on the main looper: the top card leaves and the next one is laid out. */
    void swipe(Direction direction) {
        if (swiping || topPosition >= getItemCount()) return;
        swiping = true;
        handler.post(() -> {
            swiping = false;
            int position = topPosition;
            if (position >= getItemCount()) return;
            listener.onCardDisappeared(findViewByPosition(position), position);
            topPosition = position + 1;
            listener.onCardSwiped(direction);
            requestLayout();
        });
    }

    boolean canDrag() {
        return swipeableMethod.canSwipeManually() && (canScrollHorizontal || canScrollVertical)
                && !swiping && topPosition < getItemCount();
    }

    void drag(float dx, float dy) {
        View view = findViewByPosition(topPosition);
        if (view == null) return;
        float x = canScrollHorizontal ? dx : 0f;
        float y = canScrollVertical ? dy : 0f;
        view.setTranslationX(x);
        view.setTranslationY(y);
        view.setRotation(MAX_DRAG_ROTATION * x / Math.max(1, getWidth()));
        Direction direction = direction(x, y);
        if (direction != null) listener.onCardDragging(direction, Math.min(1f, distance(direction, x, y) / threshold(direction)));
    }

    /** Swipes the card when the drag went far enough, else puts it back. */
    void release(float dx, float dy) {
        float x = canScrollHorizontal ? dx : 0f;
        float y = canScrollVertical ? dy : 0f;
        Direction direction = direction(x, y);
        if (direction != null && distance(direction, x, y) > threshold(direction)) {
            swipe(direction);
            return;
        }
        View view = findViewByPosition(topPosition);
        if (view != null) place(view, 0);
        listener.onCardCanceled();
    }

    private static Direction direction(float x, float y) {
        if (x == 0f && y == 0f) return null;
        if (Math.abs(x) >= Math.abs(y)) return x < 0 ? Direction.Left : Direction.Right;
        return y < 0 ? Direction.Top : Direction.Bottom;
    }

    private static float distance(Direction direction, float x, float y) {
        return Math.abs(direction == Direction.Left || direction == Direction.Right ? x : y);
    }

    private float threshold(Direction direction) {
        int size = direction == Direction.Left || direction == Direction.Right ? getWidth() : getHeight();
        return Math.max(1f, size * SWIPE_THRESHOLD);
    }
}
