// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

/** The edge the cards behind the top card peek out from; the app uses only Bottom. */
public enum StackFrom {
    /**
     * The library also defines None, Top, Left, Right and corner values such as TopAndLeft.
     */
    Bottom
}
