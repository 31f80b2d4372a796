package global.kinder.babyname

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import global.kinder.App
import global.kinder.R
import global.kinder.TestBackend
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileUpdateBody
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.card.CardStackAdapter
import global.kinder.filterManager
import global.kinder.link
import global.kinder.login.LoginActivity
import global.kinder.model.BabyGender
import global.kinder.online
import global.kinder.signIn
import global.kinder.api.FavouriteName
import global.kinder.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The name cards on Home, reached from the launcher as a returning user. */
@RunWith(AndroidJUnit4::class)
class NameCardsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<LoginActivity>
    private lateinit var stack: CardStackView

    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        online()
    }

    @After
    fun close() {
        if (::scenario.isInitialized) scenario.close()
    }

    /** Starts the app with baby info and filters saved and goes on without signing in. */
    private fun home(gender: BabyGender = BabyGender.GIRL, letter: Char? = null, maxLength: Int? = null, signedIn: Boolean = false) {
        App.app.storageUtil.storeBabyInformation(Gson().toJson(BabyInformationModel(gender, "Lee")))
        filterManager().run { saveGender(gender); saveStartLetter(letter); saveMaxLength(maxLength) }
        scenario = ActivityScenario.launch(LoginActivity::class.java)
        if (!signedIn) compose.onNodeWithText(App.app.getString(R.string.login_continue_without_account)).performClick()
        compose.waitUntil(20_000) { cards().isNotEmpty() }
    }

    private fun cards(): List<String> {
        var names = emptyList<String>()
        scenario.onActivity { activity ->
            val view = find(activity.window.decorView) ?: return@onActivity
            stack = view
            val top = (view.layoutManager as CardStackLayoutManager).topPosition
            names = (view.adapter as CardStackAdapter).names.drop(top).map { it.name }
        }
        return names
    }

    private fun find(view: View): CardStackView? = when (view) {
        is CardStackView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Drags the top card to the right, as a finger does. */
    private fun dragRight() {
        scenario.onActivity {
            val start = SystemClock.uptimeMillis()
            val y = stack.height / 2f
            var x = stack.width / 4f
            stack.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..10) {
                x += stack.width / 15f
                stack.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, MotionEvent.ACTION_MOVE, x, y, 0))
            }
            stack.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y, 0))
        }
        compose.waitForIdle()
    }

    private val storage get() = App.app.storageUtil

    @Test
    fun theFirstCardIsANameOfTheChosenFilters() {
        home(BabyGender.BOY, letter = 'T', maxLength = 8)
        assertEquals(listOf("Theodore"), cards())
    }

    @Test
    fun likeBySwipeRejectByButtonAndUndo() {
        home()
        val liked = cards().first()
        dragRight()
        compose.waitUntil(10_000) { storage.likedNames.any { it.name == liked } }
        val rejected = cards().first()
        assertTrue(liked != rejected)
        compose.onNodeWithContentDescription("Reject").performClick()
        compose.waitUntil(10_000) { storage.rejectedNames.any { it.name == rejected } && rejected !in cards() }

        compose.onNodeWithContentDescription("Undo").performClick()
        compose.waitUntil(10_000) { storage.rejectedNames.none { it.name == rejected } && cards().first() == rejected }
    }

    @Test
    fun aNameThePartnerLikedToo() {
        val service = KinderService(KinderClient())
        link("ida@example.com", "jon@example.com")
        awaitMain {
            service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, listOf(FavouriteName("Isla", Gender.F)), emptyList()), "")
        }
        signIn("ida@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        home(letter = 'I', signedIn = true)
        assertEquals(listOf("Isla"), cards())
        compose.onNodeWithContentDescription("Accept").performClick()
        compose.waitUntil(10_000) { storage.matches.any { it.name == "Isla" } }
        compose.onNodeWithText(App.app.getString(R.string.matchTitle)).assertExists()
    }

    @Test
    fun anEmptiedStackOffersToResetTheRejectedNames() {
        home(letter = 'C')
        assertEquals(listOf("Charlotte"), cards())
        compose.onNodeWithContentDescription("Reject").performClick()
        val reset = "${App.app.getString(R.string.resetBtn)} ${App.app.getString(R.string.rejectedNames)}"
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(reset)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(reset).performClick()
        compose.waitUntil(10_000) { cards() == listOf("Charlotte") }
    }

    @Test
    fun losingTheNetworkShowsTheOfflineMessage() {
        home()
        scenario.onActivity { activity ->
            val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("You are offline")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("No Internet Connection").assertExists()
    }
}
