// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

/** Animation lengths; the app uses only Normal. */
public enum Duration {
    /**
     * The library's Fast and Slow lengths are absent.
     */
    Normal(200);

    /** Length in milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
