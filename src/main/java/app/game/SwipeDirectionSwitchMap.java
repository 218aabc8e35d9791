package app.game;

import com.yuyakaido.android.cardstackview.Direction;

/**
 * The switch map for swipe directions: Left is case 1, Right is case 2, the others 0.
 */
final class SwipeDirectionSwitchMap {
    static final int[] caseByDirection = new int[Direction.values().length];

    static {
        caseByDirection[Direction.Left.ordinal()] = 1;
        caseByDirection[Direction.Right.ordinal()] = 2;
    }

    private SwipeDirectionSwitchMap() {
    }
}
