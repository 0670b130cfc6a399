// Stand-in for com.yuyakaido.android.cardstackview.SwipeDirection (CardStackView 1.x, not served here): the way a
// card left the stack.
package com.yuyakaido.android.cardstackview;

public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom
}
