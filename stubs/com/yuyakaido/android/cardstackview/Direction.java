// Stand-in for com.yuyakaido.android.cardstackview.Direction (CardStackView is not served).
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
