// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

/**
 * How cards may be swiped. The app uses only AutomaticAndManual: by swipe() and by dragging.
 */
public enum SwipeableMethod {
    /**
     * The library's Automatic, Manual and None values are absent.
     */
    AutomaticAndManual
}
