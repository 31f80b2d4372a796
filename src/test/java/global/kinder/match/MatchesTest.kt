/*
 * Exercises the Matches screen opened from Home. Liked and rejected names removed from their tabs
 * return to the cards, a shared favourite is listed under the girls' heading and shared through a
 * chooser, and a user without a partner connects by code. HomeDriver starts and closes Home and
 * reads the visible cards, and KinderService calls set up server profiles for whichever account is
 * signed in. Row buttons are found as clickable siblings of the name, so their order within a row
 * matters.
 */
package global.kinder.match

import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.AppTest
import global.kinder.inviteFrom
import global.kinder.App
import global.kinder.R
import global.kinder.api.FavouriteName
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileUpdateBody
import global.kinder.awaitMain
import global.kinder.babyname.Gender
import global.kinder.babyname.HomeDriver
import global.kinder.link
import global.kinder.model.BabyGender
import global.kinder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Matches screen, opened from Home: matches, liked and rejected names, and the connect panel. */
@RunWith(AndroidJUnit4::class)
class MatchesTest : AppTest() {
    private val home = HomeDriver(compose)
    private val service = KinderService(KinderClient())
    /**
     * A getter, so each read sees App.app's current storageUtil rather than one captured when the
     * test object was built.
     */
    private val storage get() = App.app.storageUtil

    @After
    fun close() = home.close()

    /** The share and remove buttons of the row that shows [name]. */
    private fun rowButtons(name: String) = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(name)))

    private fun openTabAndRemove(tab: Int, name: String) {
        compose.onNodeWithText(text(tab)).performClick()
        waitFor(hasText(name))
        rowButtons(name)[1].performClick()
        // Waits until no node with that text remains, which confirms the removal reached the
        // screen before the next tab is opened.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun removingALikedAndARejectedNameReturnsThemToTheCards() {
        home.start()
        val liked = home.cards().first()
        compose.onNodeWithContentDescription("Accept").performClick()
        // Waits until the liked name is in local storage before reading the next card, so the
        // rejected name is taken from the card that follows.
        compose.waitUntil(10_000) { storage.likedNames.any { it.name == liked } }
        val rejected = home.cards().first()
        compose.onNodeWithContentDescription("Reject").performClick()
        compose.waitUntil(10_000) { storage.rejectedNames.any { it.name == rejected } }

        compose.onNodeWithContentDescription("Matches").performClick()
        openTabAndRemove(R.string.likedNames, liked)
        openTabAndRemove(R.string.rejectedNames, rejected)
        // Going back from Matches returns to Home, where both removed names must be among the
        // cards again.
        home.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { home.cards().containsAll(listOf(liked, rejected)) }
    }

    @Test
    fun aMatchIsListedUnderGirlsAndSharedAsText() {
        link("kai@example.com", "lia@example.com")
        // The same profile with Isla as a girl's favourite is written for both accounts, once
        // after link and once after signing in as the second account, so the name becomes a match.
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, listOf(FavouriteName("Isla", Gender.F)), emptyList()), "") }
        signIn("kai@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, listOf(FavouriteName("Isla", Gender.F)), emptyList()), "") }
        home.start(signedIn = true)
        compose.onNodeWithContentDescription("Matches").performClick()
        waitFor(hasText("Isla"))
        compose.onNodeWithText(text(R.string.girls)).assertExists()

        rowButtons("Isla")[0].performClick()
        var chooser: Intent? = null
        // Sharing starts a chooser, and its EXTRA_INTENT holds the actual send intent with the
        // text.
        home.scenario.onActivity { chooser = shadowOf(it).nextStartedActivity }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Isla"))
    }

    @Test
    fun withNoPartnerAndNoMatchThePanelConnectsWithACode() {
        val code = inviteFrom("mel@example.com", "Moss", "Boy")
        signIn("ora@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        home.start(signedIn = true)
        compose.onNodeWithContentDescription("Matches").performClick()
        // The partner's surname from the invite ending up in local baby information shows that
        // connecting adopted their profile.
        connectWithCode(code)
        assertEquals("Moss", storage.babyInformation?.lastName)
    }
}
