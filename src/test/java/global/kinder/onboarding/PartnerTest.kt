/*
 * Covers partner linking end to end against the test backend: creating and refreshing invite
 * codes, a partner accepting or unlinking from another account, entering a partner's code,
 * disconnecting, and live WebSocket updates. The partner's side is played by asUser HTTP calls and
 * by partnerListens sockets, whose messages collect in received. The app's side runs in a
 * LoginActivity scenario. Before the partner acts, tests that rely on a server push wait until the
 * backend reports the app user online, so a connection exists for the event. The @After close ends
 * both the scenario and the partner socket.
 */
package global.kinder.onboarding

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import global.kinder.AppTest
import global.kinder.inviteFrom
import global.kinder.App
import global.kinder.R
import global.kinder.TestBackend
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileUpdateBody
import global.kinder.api.websocket.WebSocketAction
import global.kinder.api.websocket.WebSocketEvent
import global.kinder.asUser
import global.kinder.awaitMain
import global.kinder.babyname.Gender
import global.kinder.link
import global.kinder.login.LoginActivity
import global.kinder.model.BabyGender
import global.kinder.partnerListens
import global.kinder.repository
import global.kinder.signIn
import global.kinder.waitUntil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import okhttp3.WebSocket
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Inviting, connecting, disconnecting and live sync, from the launcher, with a partner on another device. */
@RunWith(AndroidJUnit4::class)
class PartnerTest : AppTest() {
    /**
     * Null until a test launches the app, either directly or through onboard.
     */
    private var app: ActivityScenario<LoginActivity>? = null
    private var partnerSocket: WebSocket? = null
    /**
     * Copy-on-write, because the socket listener appends from OkHttp's threads while the test
     * thread reads the list inside waitUntil.
     */
    private val received = CopyOnWriteArrayList<String>()
    private val service = KinderService(KinderClient())

    @After
    fun close() {
        app?.close()
        // 1000 is the WebSocket normal-closure code.
        partnerSocket?.close(1000, null)
    }

    /** A new signed-in user starts the app and enters the surname on onboarding. */
    private fun onboard(email: String) {
        // A freshly signed-in account with no profile lands on onboarding, which is why the
        // name-suggestion text is awaited before the surname is typed.
        signIn(email)
        app = ActivityScenario.launch(LoginActivity::class.java)
        waitFor(hasText(text(R.string.onboarding_name_suggestion_info)))
        compose.onNode(hasText(text(R.string.babySurname)) and hasSetTextAction()).performTextInput("Quinn")
        compose.onNodeWithText(text(R.string.custom_name_save)).performClick()
    }

    @Test
    fun anInviteShowsItsCodeAndQrCodeAndIsSharedAndRefreshed() {
        onboard("nia@example.com")
        // Matches the code line by the resource text up to its first format placeholder, so it
        // matches whatever code is filled in. shownCode then takes the code as the last
        // space-separated word of that line.
        val codeLine = hasText(text(R.string.unique_code_text).substringBefore("%"), substring = true)
        fun shownCode() = compose.onAllNodes(codeLine).fetchSemanticsNodes().firstOrNull()
            ?.config?.get(SemanticsProperties.Text)?.first()?.text?.substringAfterLast(' ')
        waitFor(codeLine)
        compose.onNodeWithContentDescription("QR Code").assertExists()
        // onboarding asks for a code more than once; the last one stored is the one that stays
        compose.waitUntil(20_000) { shownCode() == global.kinder.preferences().getInvitationCode() }
        val first = shownCode()!!

        compose.onNodeWithContentDescription(text(R.string.action_refresh)).performClick()
        // Refresh asks for confirmation, and the dialog's OK button is awaited before the clock is
        // paused.
        waitFor(hasText(text(R.string.filter_ok)))
        // no frame runs until the new code is stored, so the screen goes from one code straight to the next
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(text(R.string.filter_ok)).performClick()
        waitUntil { global.kinder.preferences().getInvitationCode() != first }
        // Resuming the clock lets the screen recompose with the stored code, which must be present
        // and differ from the first.
        compose.mainClock.autoAdvance = true
        compose.waitUntil(20_000) { shownCode().let { it != null && it != first } }

        compose.onNodeWithContentDescription(text(R.string.action_share)).performClick()
        var share: Intent? = null
        app!!.onActivity { share = shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        // The shared text must contain the code shown now, which ties the share to the refreshed
        // code.
        assertTrue(share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(shownCode()!!))
    }

    @Test
    fun thePartnerAcceptingTheInviteMovesOnToHome() {
        onboard("wes@example.com")
        waitFor(hasContentDescription("QR Code"))
        // The accept happens only once the server counts the user online, so the event can be
        // pushed over the app's connection.
        waitUntil { TestBackend.server.isOnline("wes@example.com") }
        val code = global.kinder.preferences().getInvitationCode()!!
        // the partner accepts on their own device; this app hears of it and goes on to Home
        assertTrue(asUser("xia@example.com", "POST", "/accept/$code", "[]").contains(code))
        waitFor(hasContentDescription("Matches"))
    }

    @Test
    fun thePartnerAcceptingAnEarlierInviteWhileTheUserIsOnHomeShowsTheConnectedSheet() {
        onboard("ivy@example.com")
        waitFor(hasContentDescription("QR Code"))
        // Try later skips linking and goes to Home while the stored invite code is kept.
        compose.onNodeWithText("Try later").performClick()
        waitFor(hasContentDescription("Matches"))
        waitUntil { TestBackend.server.isOnline("ivy@example.com") }
        // The accept uses the code stored during onboarding, so the event reaches a user already
        // past that screen.
        asUser("jay@example.com", "POST", "/accept/${global.kinder.preferences().getInvitationCode()}", "[]")
        waitFor(hasText(text(R.string.partnerConnectedTitle)))
    }

    @Test
    fun thePartnerUnlinkingIsCarriedThroughToANewCodeTheProfileAndHome() {
        // link returns the shared code. Its second account is the one the app runs as here, and
        // the first plays the partner.
        val code = link("liv@example.com", "max@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        app = ActivityScenario.launch(LoginActivity::class.java)
        waitFor(hasContentDescription("Settings"))
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText(text(R.string.setting_connectPartner)).performClick()
        waitFor(hasText(text(R.string.connected_to_partner_title)))
        waitUntil { TestBackend.server.isOnline("max@example.com") }
        // The app user's server profile is overwritten with another surname. Seeing Smith there
        // later proves the app re-sent its own profile after the unlink.
        asUser("max@example.com", "PUT", "/profile", """{"lastName":"Gone","gender":"Girl"}""")

        // the partner unlinks: a new code shows, another user can accept it, and the profile is sent again
        asUser("liv@example.com", "DELETE", "/link/$code")
        val codeLine = hasText(text(R.string.unique_code_text).substringBefore("%"), substring = true)
        var newCode = ""
        compose.waitUntil(20_000) {
            newCode = compose.onAllNodes(codeLine).fetchSemanticsNodes().firstOrNull()
                ?.config?.get(SemanticsProperties.Text)?.first()?.text?.substringAfterLast(' ').orEmpty()
            // Codes are compared ignoring case, so a code that differs from the old one only in
            // letter case does not count as new.
            newCode.isNotEmpty() && !newCode.equals(code, ignoreCase = true)
        }
        waitUntil { "Smith" in asUser("max@example.com", "GET", "/profile") }
        // A third account accepting the new code shows the code is live on the server.
        assertTrue(asUser("noa@example.com", "POST", "/accept/$newCode", "[]").contains(newCode))

        // on Home, the next partner unlinking shows there
        repeat(2) { app!!.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        waitFor(hasContentDescription("Matches"))
        // Online is checked again before the next unlink, so the event can be pushed to the app on
        // Home.
        waitUntil { TestBackend.server.isOnline("max@example.com") }
        asUser("noa@example.com", "DELETE", "/link/$newCode")
        // This toast is matched by a literal text rather than a string resource.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Partner disconnected" }
    }

    @Test
    fun connectingWithAPartnersCodeFromOnboarding() {
        signIn("pia@example.com")
        val code = awaitMain {
            // The partner's invite is made directly through the repository and the invite use
            // case, after storing the baby information it should carry, without going through the
            // UI.
            repository(service = service).run {
                updateBabyInfo(global.kinder.babyinfo.BabyInformationModel(BabyGender.BOY, "Stone"))
                global.kinder.babyname.usecase.GenerateInvitePartnerLink(this, service, global.kinder.preferences()).execute()
            }
        }
        // Signing out lets onboard sign in as the second account while the first account's invite
        // stays on the server.
        FirebaseAuth.getInstance().signOut()
        onboard("raj@example.com")
        waitFor(hasText(text(R.string.connectPartnerTitle)))
        compose.onNodeWithText(text(R.string.connectPartnerTitle)).performClick()
        waitFor(hasText(text(R.string.connectPartnerDetails)))
        val field = hasText(text(R.string.applyCode)) and hasSetTextAction()

        // An invalid code first brings up the error dialog. It must be dismissed with OK before
        // the field is cleared and the real code entered.
        compose.onNode(field).performTextInput("nope42")
        compose.onNodeWithText(text(R.string.connect)).performClick()
        waitFor(hasText(text(R.string.accept_code_error)))
        compose.onNodeWithText("OK").performClick()

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText(text(R.string.connect)).performClick()
        waitFor(hasText(text(R.string.partnerConnectedDescription)))
        compose.onNodeWithText("OK").performClick()
        waitFor(hasContentDescription("Matches"))
        // The connected user takes on the partner's baby information, gender and surname,
        // replacing the Quinn entered during onboarding.
        assertEquals(global.kinder.babyinfo.BabyInformationModel(BabyGender.BOY, "Stone"), App.app.storageUtil.babyInformation)
    }

    @Test
    fun connectingWithAPartnersCodeFromSettings() {
        val code = inviteFrom("ola@example.com", "Lane", "Girl")
        signIn("pax@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        app = ActivityScenario.launch(LoginActivity::class.java)
        waitFor(hasContentDescription("Settings"))
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText(text(R.string.setting_connectPartner)).performClick()
        connectWithCode(code)
        assertEquals("Lane", App.app.storageUtil.babyInformation?.lastName)
    }

    @Test
    fun disconnectingInSettingsReachesThePartner() {
        val code = link("sam@example.com", "tia@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        // Listening as the partner captures the linkDeleted event that the app's disconnect sends.
        partnerSocket = partnerListens("sam@example.com", received)
        app = ActivityScenario.launch(LoginActivity::class.java)
        waitFor(hasContentDescription("Settings"))
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText(text(R.string.setting_connectPartner)).performClick()
        waitFor(hasText(text(R.string.connected_to_partner_title)))
        compose.onNodeWithText(text(R.string.setting_disconnectPartner)).performClick()
        // OK confirms the disconnect dialog.
        compose.onNodeWithText(text(R.string.filter_ok)).performClick()
        waitUntil { received.any { "linkDeleted" in it && code in it } }
        waitUntil { ShadowToast.getTextOfLatestToast() == text(R.string.disconnected_partner_success) }
    }

    @Test
    fun thePartnersLikesAndLinkUpdatesArriveLive() {
        val code = link("uma@example.com", "val@example.com")
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        val uma = partnerListens("uma@example.com", received).also { partnerSocket = it }
        app = ActivityScenario.launch(LoginActivity::class.java)
        waitFor(hasContentDescription("Matches"))
        // the partner likes Isla and names the baby Ford, with a list bought
        compose.waitUntil(20_000) {
            // Each poll resends both events and then pauses 300 ms, so events sent before the app
            // is listening are sent again until the new surname is stored.
            awaitMain {
                uma.send(Json.encodeToString(WebSocketAction.NamesFavourited("namesFavourited", listOf(WebSocketEvent.NameFavourite("Isla", Gender.F, false, false)))))
                uma.send(Json.encodeToString(WebSocketAction.LinkUpdated("linkUpdated", WebSocketAction.Link(code, "", "Ford", BabyGender.GIRL, listOf("list_de")))))
                delay(300)
            }
            App.app.storageUtil.babyInformation?.lastName == "Ford"
        }
        // The product list in linkUpdated is stored as the partner's purchased products.
        assertTrue(global.kinder.preferences().getPartnerPurchasedProducts().contains("list_de"))
        // liking Isla here makes a match
        compose.waitUntil(20_000) {
            // Accept is clicked on every poll, liking whichever card is on top, until Isla has
            // been liked and stored as a match with the partner's favourite.
            compose.onNodeWithContentDescription("Accept").performClick()
            App.app.storageUtil.matches.any { it.name == "Isla" }
        }
        // The match also brings up the match title on screen.
        waitFor(hasText(text(R.string.matchTitle)))
    }
}
