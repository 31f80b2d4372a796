// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Callbacks from CardStackLayoutManager. Arguments are never null. */
public interface CardStackListener {
    /** The top card is being dragged; ratio is 0..1, 1 meaning a release would swipe it. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left; getTopPosition() already points at the next card. */
    void onCardSwiped(Direction direction);

    /** The last swiped card is back on top. */
    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    /** A card became the top card and is laid out. */
    void onCardAppeared(View view, int position);

    /** The laid-out top card at position is being swiped away. */
    void onCardDisappeared(View view, int position);
}
