// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

import java.util.List;

/** The ways a card can leave the stack. Top and Bottom come from vertical drags. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /** Left and Right only. */
    public static final List<Direction> HORIZONTAL = List.of(Left, Right);
}
