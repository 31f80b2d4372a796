// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.Locale;

/**
 * Lays out the first visibleCount cards from getTopPosition() as a stack, top card in front.
 * Dragging (RecyclerView scrolling) moves the top card; releasing it past the threshold swipes it.
 * Swipes and rewinds take effect at once; only the rewound card slides back in.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;

    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float translationInterval = 8f; // dp
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f; // share of the width (or height) to drag
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindSetting = new RewindAnimationSetting.Builder().build();

    private int topPosition;
    private boolean appearPending = true; // the top card changed since onCardAppeared
    private boolean rewindPending;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private float dragX;
    private float dragY;
    private int[] overlayIds; // per Direction ordinal, 0 when the app has no such view id

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("visibleCount must be at least 1");
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Offset between stacked cards, in dp. */
    public void setTranslationInterval(float translationInterval) {
        // No range check here; the library rejects a negative interval with an
        // IllegalArgumentException.
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** Scale of each card relative to the one in front of it. */
    public void setScaleInterval(float scaleInterval) {
        // No check here; the library throws IllegalArgumentException for a negative scale
        // interval.
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** Share of the width (height for vertical drags) a drag must reach to swipe. */
    public void setSwipeThreshold(float swipeThreshold) {
        // No check here; the library throws IllegalArgumentException for a threshold outside 0 to
        // 1.
        this.swipeThreshold = swipeThreshold;
    }

    /** Rotation of the top card when dragged by the full width. */
    public void setMaxDegree(float maxDegree) {
        // No check here; the library throws IllegalArgumentException outside -360 to 360 degrees.
        this.maxDegree = maxDegree;
    }

    /** Directions a released drag may swipe in. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Maps the drag ratio to the alpha of the overlay view for the drag direction. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindSetting = rewindAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        int shown = Math.min(visibleCount, count - topPosition);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Back cards first, so the top card is drawn last, in front.
        for (int index = shown - 1; index >= 0; index--) {
            View view = recycler.getViewForPosition(topPosition + index);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            int left = getPaddingLeft() + (contentWidth - width) / 2;
            int top = getPaddingTop() + (contentHeight - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            place(view, index);
        }
        View top = findViewByPosition(topPosition);
        if (top == null) return;
        if (rewindPending) {
            rewindPending = false;
            // The card starts just off the side it comes back from.
            Direction from = rewindSetting.getDirection();
            int w = getWidth();
            int h = getHeight();
            top.setTranslationX(from == Direction.Left ? -w : from == Direction.Right ? w : 0);
            top.setTranslationY(from == Direction.Top ? -h : from == Direction.Bottom ? h : 0);
            top.animate().translationX(0f).translationY(0f)
                    .setDuration(rewindSetting.getDuration())
                    .setInterpolator(rewindSetting.getInterpolator())
                    .start();
        }
        if (appearPending) {
            appearPending = false;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    // Scrolling only moves the top card, and only while the user's finger is down.
    @Override
    public int scrollHorizontallyBy(
            int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING || !canDrag()) return 0;
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(
            int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING || !canDrag()) return 0;
        dragY -= dy;
        onDragged();
        return dy;
    }

    // Leaving the dragging state means the finger is up: swipe or put the card back.
    @Override
    public void onScrollStateChanged(int state) {
        scrollState = state;
        if (state == RecyclerView.SCROLL_STATE_DRAGGING || (dragX == 0 && dragY == 0)) return;
        Direction direction = dragDirection();
        boolean swipe = dragRatio() >= 1f && directions.contains(direction);
        dragX = 0;
        dragY = 0;
        if (swipe) {
            swipeTop(direction);
        } else {
            // The card jumps back at once, where the library slides it back with an animation.
            placeChildren();
            listener.onCardCanceled();
        }
    }

    void swipe() {
        if (swipeableMethod == SwipeableMethod.AutomaticAndManual) {
            swipeTop(swipeSetting.getDirection());
        }
    }

    void rewind() {
        int position = Math.min(topPosition, getItemCount()) - 1;
        if (position < 0) return;
        dragX = 0;
        dragY = 0;
        topPosition = position;
        rewindPending = true;
        appearPending = true;
        listener.onCardRewound();
        requestLayout();
    }

    // Adapter changes, forwarded by CardStackView. Only swiped cards stay before the top one: the
    // top moves back to a card that was not swiped and comes in at or before it.
    void onInserted(int start, int count) {
        if (start <= topPosition) {
            topPosition = start;
            appearPending = true;
        }
    }

    void onRemoved(int start, int count) {
        if (start + count <= topPosition) {
            topPosition -= count;
        } else if (start <= topPosition) {
            topPosition = start;
            appearPending = true;
        }
    }

    void onMoved(int from, int to) {
        if (from < topPosition && to >= topPosition) {
            topPosition--;
        } else if (from >= topPosition && to <= topPosition) {
            topPosition = to;
            appearPending = true;
        } else if (from == topPosition) {
            appearPending = true;
        }
    }

    void onDataSetChanged() {
        topPosition = Math.min(topPosition, getItemCount());
        appearPending = true;
    }

    private boolean canDrag() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual
                && topPosition < getItemCount();
    }

    private void swipeTop(Direction direction) {
        int position = topPosition;
        if (position >= getItemCount()) return;
        dragX = 0;
        dragY = 0;
        rewindPending = false;
        View view = findViewByPosition(position);
        if (view != null) listener.onCardDisappeared(view, position);
        topPosition = position + 1;
        appearPending = true;
        listener.onCardSwiped(direction);
        requestLayout();
    }

    private void onDragged() {
        placeChildren();
        listener.onCardDragging(dragDirection(), dragRatio());
    }

    private void placeChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            place(child, getPosition(child) - topPosition);
        }
    }

    // Sets the transform of the card index places behind the top card.
    private void place(View view, int index) {
        view.animate().cancel();
        float ratio = dragRatio();
        if (index == 0) {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setTranslationX(dragX);
            view.setTranslationY(dragY);
            float share = getWidth() > 0 ? Math.max(-1f, Math.min(1f, dragX / getWidth())) : 0f;
            view.setRotation(maxDegree * share);
        } else {
            // Cards behind move up a level as the top card is dragged away.
            float level = index - ratio;
            float scale = 1f - level * (1f - scaleInterval);
            float density = context.getResources().getDisplayMetrics().density;
            float offset = level * translationInterval * density;
            // StackFrom.Bottom: cards shrink towards their bottom edge and peek out below.
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight());
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0f);
            view.setTranslationY(stackFrom == StackFrom.Bottom ? offset : 0f);
            view.setRotation(0f);
        }
        Direction shown = index == 0 && ratio > 0f ? dragDirection() : null;
        for (Direction direction : Direction.values()) {
            View overlay = overlay(view, direction);
            if (overlay != null) {
                float alpha = direction == shown ? overlayInterpolator.getInterpolation(ratio) : 0f;
                overlay.setAlpha(alpha);
            }
        }
    }

    // The card's overlay for a direction is the app view with id left_overlay, right_overlay, ...
    private View overlay(View card, Direction direction) {
        if (overlayIds == null) {
            overlayIds = new int[Direction.values().length];
            for (Direction d : Direction.values()) {
                String name = d.name().toLowerCase(Locale.ROOT) + "_overlay";
                overlayIds[d.ordinal()] =
                        context.getResources().getIdentifier(name, "id", context.getPackageName());
            }
        }
        int id = overlayIds[direction.ordinal()];
        return id == 0 ? null : card.findViewById(id);
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) return dragX < 0 ? Direction.Left : Direction.Right;
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    // 0 at rest, 1 once the drag reaches the swipe threshold.
    private float dragRatio() {
        boolean horizontal = Math.abs(dragX) >= Math.abs(dragY);
        float distance = Math.abs(horizontal ? dragX : dragY);
        float needed = (horizontal ? getWidth() : getHeight()) * swipeThreshold;
        if (distance == 0f) return 0f;
        return needed <= 0f ? 1f : Math.min(1f, distance / needed);
    }
}
