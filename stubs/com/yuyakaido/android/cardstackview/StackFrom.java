// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (CardStackView is not served): the
// side towards which the cards under the top card peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
