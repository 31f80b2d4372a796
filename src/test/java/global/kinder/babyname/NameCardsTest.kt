/*
 * Checks Home's card stack through HomeDriver: the cards a filter leaves, like by swipe, reject
 * and undo by button, a match with a linked partner, the reset offer on an empty stack and the
 * offline message. Stack and storage change asynchronously, so assertions wait with
 * compose.waitUntil and read both the stack and what App.app.storageUtil stored.
 */
package global.kinder.babyname

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.AppTest
import global.kinder.App
import global.kinder.R
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileUpdateBody
import global.kinder.link
import global.kinder.model.BabyGender
import global.kinder.signIn
import global.kinder.api.FavouriteName
import global.kinder.awaitMain
import global.kinder.holds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The name cards on Home, reached from the launcher as a returning user. */
@RunWith(AndroidJUnit4::class)
class NameCardsTest : AppTest() {
    private val home = HomeDriver(compose)
    /**
     * Getters, because the driver's lateinit stack and scenario are set only once start and cards
     * have run; reading them at construction would throw.
     */
    private val stack get() = home.stack
    private val scenario get() = home.scenario
    private fun cards() = home.cards()

    @After
    fun close() = home.close()

    /** Drags the top card to the right, as a finger does. */
    private fun dragRight() {
        scenario.onActivity {
            val start = SystemClock.uptimeMillis()
            val y = stack.height / 2f
            var x = stack.width / 4f
            // All events share the same down time and step 16 ms apart; x starts at a quarter of
            // the width and moves ten times by a fifteenth, ending near 0.92 of the width, far
            // enough to count as a swipe.
            stack.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..10) {
                x += stack.width / 15f
                stack.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, MotionEvent.ACTION_MOVE, x, y, 0))
            }
            stack.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y, 0))
        }
        // Lets the swipe's effects settle before the caller reads the stack or storage.
        compose.waitForIdle()
    }

    private val storage get() = App.app.storageUtil

    @Test
    fun theFirstCardIsANameOfTheChosenFilters() {
        home.start(BabyGender.BOY, letter = 'T', maxLength = 8)
        // BOY, letter T and at most 8 letters leave only Theodore, which has exactly 8, so the
        // length bound includes its limit.
        assertEquals(listOf("Theodore"), cards())
    }

    @Test
    fun likeBySwipeRejectByButtonAndUndo() {
        home.start()
        val liked = cards().first()
        dragRight()
        compose.waitUntil(10_000) { storage.likedNames.any { it.name == liked } }
        val rejected = cards().first()
        assertTrue(liked != rejected)
        compose.onNodeWithContentDescription("Reject").performClick()
        // A rejection must both be stored and take the name off the stack.
        compose.waitUntil(10_000) { storage.rejectedNames.any { it.name == rejected } && rejected !in cards() }

        compose.onNodeWithContentDescription("Undo").performClick()
        // Undo reverses both: the name leaves the rejected set and is the top card again.
        compose.waitUntil(10_000) { storage.rejectedNames.none { it.name == rejected } && cards().first() == rejected }
    }

    @Test
    fun aNameThePartnerLikedToo() {
        val service = KinderService(KinderClient())
        link("ida@example.com", "jon@example.com")
        awaitMain {
            // Sent before signIn switches users, this gives the other side of the link Isla as a
            // favourite; the next update gives the signed-in user's own profile none.
            service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, listOf(FavouriteName("Isla", Gender.F)), emptyList()), "")
        }
        signIn("ida@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        home.start(letter = 'I', signedIn = true)
        assertEquals(listOf("Isla"), cards())
        // Accepting a name the partner already favoured must store a match and show the match
        // title.
        compose.onNodeWithContentDescription("Accept").performClick()
        compose.waitUntil(10_000) { storage.matches.any { it.name == "Isla" } }
        compose.onNodeWithText(App.app.getString(R.string.matchTitle)).assertExists()
    }

    @Test
    fun anEmptiedStackOffersToResetTheRejectedNames() {
        home.start(letter = 'C')
        assertEquals(listOf("Charlotte"), cards())
        // Letter C leaves only Charlotte, so rejecting it empties the stack and brings up the
        // reset offer.
        compose.onNodeWithContentDescription("Reject").performClick()
        // The button text is the two strings joined by one space.
        val reset = "${App.app.getString(R.string.resetBtn)} ${App.app.getString(R.string.rejectedNames)}"
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(reset)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(reset).performClick()
        // Resetting clears the rejected names, so Charlotte comes back.
        compose.waitUntil(10_000) { cards() == listOf("Charlotte") }
    }

    @Test
    fun losingTheNetworkShowsTheOfflineMessage() {
        home.start()
        // Home opened again, after the first one's view model is gone, still follows the network
        home.close()
        home.start()
        // A second network distinct from the active one, used to fake a handover.
        val mobile = ShadowNetwork.newInstance(2)
        scenario.onActivity { activity ->
            val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
            // Wi-Fi hands over to mobile data: still online
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(mobile); it.onLost(connectivity.activeNetwork!!) }
        }
        // After onAvailable for the new network and onLost for the old one, the offline message
        // must not appear.
        assertTrue(holds { compose.onAllNodes(hasText("You are offline")).fetchSemanticsNodes().isEmpty() })
        scenario.onActivity { activity ->
            shadowOf(activity.getSystemService(ConnectivityManager::class.java)!!).networkCallbacks.forEach { it.onLost(mobile) }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("You are offline")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("No Internet Connection").assertExists()
    }
}
