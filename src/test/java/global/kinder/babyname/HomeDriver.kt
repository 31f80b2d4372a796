/*
 * Launches the app at LoginActivity with baby info and filters already stored, so the launcher
 * path lands on Home as it does for a returning user, and reads Home's card stack by walking the
 * view tree. start must run first because it sets scenario; cards sets stack as a side effect, and
 * callers then use stack for touch events.
 */
package global.kinder.babyname

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import global.kinder.App
import global.kinder.R
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.card.CardStackAdapter
import global.kinder.filterManager
import global.kinder.login.LoginActivity
import global.kinder.model.BabyGender

/** Drives Home as a returning user reaches it from the launcher, and reads its card stack. */
class HomeDriver(private val compose: ComposeTestRule) {
    lateinit var scenario: ActivityScenario<LoginActivity>
    lateinit var stack: CardStackView

    /** Starts the app with baby info and filters saved and, unless signed in, goes on without an account. */
    fun start(gender: BabyGender = BabyGender.GIRL, letter: Char? = null, maxLength: Int? = null, signedIn: Boolean = false) {
        // Baby info is stored as Gson JSON before launch, so the app finds it and does not ask for
        // it again.
        App.app.storageUtil.storeBabyInformation(Gson().toJson(BabyInformationModel(gender, "Lee")))
        filterManager().run { saveGender(gender); saveStartLetter(letter); saveMaxLength(maxLength) }
        scenario = ActivityScenario.launch(LoginActivity::class.java)
        // A signed-in user never sees this button, so it is pressed only for the account-less
        // path.
        if (!signedIn) compose.onNodeWithText(App.app.getString(R.string.login_continue_without_account)).performClick()
        // Blocks for up to 20 seconds until at least one card exists, so start returns only once
        // Home has loaded names.
        compose.waitUntil(20_000) { cards().isNotEmpty() }
    }

    /** The names on the stack, top card first. */
    fun cards(): List<String> {
        var names = emptyList<String>()
        scenario.onActivity { activity ->
            val view = find(activity.window.decorView, CardStackView::class.java) ?: return@onActivity
            stack = view
            val top = (view.layoutManager as CardStackLayoutManager).topPosition
            // topPosition counts the cards already swiped away, so dropping that many names leaves
            // the visible stack: names Ava, Isla, Grace with topPosition 1 give Isla and Grace.
            names = (view.adapter as CardStackAdapter).names.drop(top).map { it.name }
        }
        return names
    }

    fun close() {
        // The check lets an @After call this even when start never ran.
        if (::scenario.isInitialized) scenario.close()
    }

    /** Whether Home shows the ad banner. */
    fun showsBanner(): Boolean {
        var shown = false
        scenario.onActivity { shown = find(it.window.decorView, AdView::class.java) != null }
        return shown
    }

    /**
     * Depth-first search that tests the view itself before its children and returns the first
     * match in child order.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
