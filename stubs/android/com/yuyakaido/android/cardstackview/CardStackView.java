// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView meant to be driven by a CardStackLayoutManager. */
public class CardStackView extends RecyclerView {

    // Forwards adapter changes to the manager at once, so getTopPosition() stays on the same card
    // even before the next layout pass.
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            CardStackLayoutManager manager = cardManager();
            if (manager != null) manager.onDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            CardStackLayoutManager manager = cardManager();
            if (manager != null) manager.onInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            CardStackLayoutManager manager = cardManager();
            if (manager != null) manager.onRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            CardStackLayoutManager manager = cardManager();
            if (manager != null) manager.onMoved(fromPosition, toPosition);
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drags move the top card, so there is no edge to glow at.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    @SuppressWarnings("rawtypes") // matches RecyclerView.setAdapter(Adapter)
    public void setAdapter(Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        // Unlike the library, no default CardStackLayoutManager is set when the view has none.
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
    }

    /** Swipes the top card in the direction of the manager's SwipeAnimationSetting. */
    public void swipe() {
        CardStackLayoutManager manager = cardManager();
        if (manager != null) manager.swipe();
    }

    /** Brings back the last swiped card as set by the manager's RewindAnimationSetting. */
    public void rewind() {
        CardStackLayoutManager manager = cardManager();
        if (manager != null) manager.rewind();
    }

    private CardStackLayoutManager cardManager() {
        // Any other layout manager leaves swipe() and rewind() doing nothing, whereas the
        // library's setLayoutManager refuses any manager but a CardStackLayoutManager with an
        // IllegalArgumentException.
        return getLayoutManager() instanceof CardStackLayoutManager m ? m : null;
    }
}
