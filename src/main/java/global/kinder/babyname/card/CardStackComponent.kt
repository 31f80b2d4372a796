/*
 * Wires a CardStackView to the view model. It configures the layout manager, turns finished swipes
 * into favourite or reject calls, and records the last swipe so it can be undone. Cards arrive
 * through updateCards. Every swipe and every update checks whether the stack is on its last card
 * and asks the view model to refresh if so. The lastSwiped setter reports each change, including
 * clearing, to the caller's callback, so undo can be shown or hidden.
 */
package global.kinder.babyname.card

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.babyname.SwipedItem

class CardStackComponent(
    private val cardStackView: CardStackView,
    private val viewModel: BabyNamesViewModel,
    private val onLastSwipedChanged: (SwipedItem?) -> Unit,
) : CardStackListener {

    private val adapter = CardStackAdapter()
    private val manager: CardStackLayoutManager
    /**
     * Holds at most one swipe, so only the most recent swipe can be undone.
     */
    var lastSwiped: SwipedItem? = null
        set(value) {
            field = value
            onLastSwipedChanged(value)
        }

    init {
        manager = CardStackLayoutManager(cardStackView.context, this)
        manager.setStackFrom(StackFrom.Bottom)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(10.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        cardStackView.layoutManager = manager
        cardStackView.adapter = adapter
        (cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    private fun checkIfStackEmpty() {
        // topPosition is the index of the current top card. With 5 cards, reaching topPosition 4
        // gives 4 >= 4 and triggers a refresh. An empty adapter gives 0 >= -1, which also
        // refreshes.
        if ((manager.topPosition) >= adapter.itemCount - 1) {
            viewModel.refresh()
        }
    }

    override fun onCardAppeared(view: View, position: Int) = Unit

    /**
     * A drag released without a swipe clears lastSwiped, so undo is unavailable after a cancelled
     * drag.
     */
    override fun onCardCanceled() {
        lastSwiped = null
    }

    override fun onCardDisappeared(view: View, position: Int) = Unit

    override fun onCardDragging(direction: Direction, ratio: Float) = Unit

    override fun onCardRewound() = Unit

    override fun onCardSwiped(direction: Direction) {
        // By the time this runs, topPosition has already moved past the swiped card. Swiping the
        // first card makes topPosition 1, so the card read is at index 0.
        val swipedCard = adapter.names[manager.topPosition - 1]
        if (direction == Direction.Right) {
            viewModel.sendNamesFavourited(swipedCard)
            lastSwiped = SwipedItem(swipedCard.gender, swipedCard.name, true)
        } else if (direction == Direction.Left) {
            viewModel.sendNameRejected(swipedCard)
            lastSwiped = SwipedItem(swipedCard.gender, swipedCard.name, false)
        }
        checkIfStackEmpty()
    }

    fun swipeLeft() {
        val setting =
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        // The animation setting must be set before swipe(), because swipe() uses whichever setting
        // the manager currently holds.
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()
    }

    fun swipeRight() {
        val setting =
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()
    }

    fun undoSwipe() {
        // cannot undo a swipe that isn't there!
        if (lastSwiped == null) return
        // The builder is kept unbuilt so the direction can be chosen below before build().
        val setting =
            RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)
                .setInterpolator(DecelerateInterpolator())
        val swiped = lastSwiped
        when {
            // The rewind comes in from the side the card left, and the matching liked or rejected
            // entry is removed from the view model.
            swiped!!.isLiked -> {
                setting.setDirection(Direction.Right)
                viewModel.removeLikedName(swiped)
            }
            else -> {
                setting.setDirection(Direction.Left)
                viewModel.removeRejectedName(swiped)
            }
        }
        // Clearing happens before the rewind, so a second undo call returns early and the callback
        // sees null.
        lastSwiped = null
        manager.setRewindAnimationSetting(setting.build())
        cardStackView.rewind()
    }

    /**
     * The empty check runs after the new list is in place, so a short or empty list immediately
     * asks for more names.
     */
    fun updateCards(cards: List<BabyNameCard>) {
        adapter.names = cards
        checkIfStackEmpty()
    }
}
