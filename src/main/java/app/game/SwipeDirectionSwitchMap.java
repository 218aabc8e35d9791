package app.game;

import com.yuyakaido.android.cardstackview.Direction;

/**
 * The switch map for swipe directions: Left is case 1, Right is case 2, the others 0.
 */
final class SwipeDirectionSwitchMap {
    static final int[] $SwitchMap$swipe$SwipeDirection = new int[Direction.values().length];

    static {
        $SwitchMap$swipe$SwipeDirection[Direction.Left.ordinal()] = 1;
        $SwitchMap$swipe$SwipeDirection[Direction.Right.ordinal()] = 2;
    }

    private SwipeDirectionSwitchMap() {
    }
}
