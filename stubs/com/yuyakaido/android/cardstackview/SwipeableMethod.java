// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod (CardStackView is not served):
// whether cards may be swiped by code (Automatic), by dragging (Manual), both or neither.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
