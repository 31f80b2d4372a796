/*
 * Exercises Settings for a signed-in user reached from Home: editing the surname, adding a custom
 * name through the two custom-name activities, logging out, deleting the account, and opening the
 * text screens. openSettings prepares the account, optionally linked to a listening partner
 * socket, and opens Settings. Every scenario launched is recorded in scenarios so @After can close
 * it. failsWhileTheBackEndIsOutOfReach runs an action against an unreachable backend and then
 * restores it, so each failing path is checked before the working one.
 */
package global.kinder.settings

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import global.kinder.AppTest
import global.kinder.App
import global.kinder.R
import global.kinder.TestBackend
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileUpdateBody
import global.kinder.asUser
import global.kinder.awaitMain
import global.kinder.babyname.Gender
import global.kinder.customnames.CustomNameActivity
import global.kinder.customnames.selectgender.CustomNameSelectGenderActivity
import global.kinder.link
import global.kinder.login.LoginActivity
import global.kinder.model.BabyGender
import global.kinder.partnerListens
import global.kinder.signIn
import global.kinder.waitUntil
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings, opened from Home by a signed-in user: baby info, custom names, logging out, deleting the account, texts. */
@RunWith(AndroidJUnit4::class)
class SettingsTest : AppTest() {
    /**
     * Every launched scenario in launch order. Index 0 is the app opened by openSettings, which
     * the logout test closes early.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()
    private var partner: WebSocket? = null
    private val received = CopyOnWriteArrayList<String>()
    private val service = KinderService(KinderClient())

    @After
    fun close() {
        scenarios.forEach { it.close() }
        partner?.close(1000, null)
    }

    /**
     * Launches any activity from an explicit intent and records the scenario for closing. The type
     * argument must be given at the call.
     */
    private fun <A : android.app.Activity> launch(intent: Intent) = ActivityScenario.launch<A>(intent).also { scenarios += it }

    private fun launchApp() = launch<LoginActivity>(Intent(App.app, LoginActivity::class.java))

    /** [email], with a profile and linked to [partnerEmail] when given, opens Settings from Home. */
    private fun openSettings(email: String, partnerEmail: String? = null): ActivityScenario<LoginActivity> {
        // With a partner, link sets up the pair with email as the app's account, and
        // partnerListens subscribes as the partner so received collects what reaches them. Without
        // a partner, a plain signIn is enough.
        if (partnerEmail == null) signIn(email) else {
            link(partnerEmail, email)
            partner = partnerListens(partnerEmail, received)
        }
        // Gives the user a server profile so the launch goes to Home rather than onboarding.
        awaitMain { service.updateProfile(UserProfileUpdateBody("Smith", BabyGender.GIRL, emptyList(), emptyList()), "") }
        val app = launchApp()
        waitFor(hasContentDescription("Settings"))
        compose.onNodeWithContentDescription("Settings").performClick()
        // Settings is recognised by its add-name entry.
        waitFor(hasText(text(R.string.setting_addName)))
        return app
    }

    @Test
    fun theEditedSurnameIsSavedSentToThePartnerAndShownAgain() {
        openSettings("uri@example.com", partnerEmail = "vic@example.com")
        compose.onNodeWithText(text(R.string.babySurname)).performClick()
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Brook")
        compose.onNodeWithText(text(R.string.custom_name_save)).performClick()
        waitFor(hasText(text(R.string.setting_addName)))
        // The edit must reach the partner as a linkUpdated event carrying the new surname, and it
        // must reach the server profile, before the field is reopened to show it.
        waitUntil { received.any { "linkUpdated" in it && "Brook" in it } }
        assertTrue(asUser("uri@example.com", "GET", "/profile").contains("\"lastName\":\"Brook\""))
        compose.onNodeWithText(text(R.string.babySurname)).performClick()
        waitFor(hasText("Brook"))
    }

    @Test
    fun aCustomGirlsNameLandsInLikedAndReachesThePartner() {
        val app = openSettings("wyn@example.com", partnerEmail = "xan@example.com")
        compose.onNodeWithText(text(R.string.setting_addName)).performClick()
        var next: Intent? = null
        app.onActivity { next = shadowOf(it).nextStartedActivity }
        // CustomNameActivity is launched from the intent Settings started, and its binding is used
        // directly for the button and the text field.
        launch<CustomNameActivity>(next!!).onActivity {
            val button = it.binding.activityCustomNameNextBtn
            val field = it.binding.activityCustomNameTextInput.editText!!
            // an empty or blank name is not taken
            assertFalse(button.isEnabled)
            field.setText("  ")
            assertFalse(button.isEnabled)
            // A non-blank name enables the button, and clicking it records the gender screen as
            // the next activity.
            field.setText("Wren")
            button.performClick()
            next = shadowOf(it).nextStartedActivity
        }
        launch<CustomNameSelectGenderActivity>(next!!).onActivity {
            it.findViewById<View>(R.id.activity_custom_name_select_gender_girl_btn)!!.performClick()
            it.findViewById<View>(R.id.activity_custom_name_select_gender_next_btn)!!.performClick()
        }
        // A dialog is expected to be showing right after the gender step.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitUntil { App.app.storageUtil.likedNames.any { it.name == "Wren" && it.gender == Gender.F } }
        // The partner receives the name in a partnerNamesFavourited event.
        waitUntil { received.any { "partnerNamesFavourited" in it && "Wren" in it } }
        // the name stays custom, also when the liked list is written again
        assertTrue(received.last { "Wren" in it }.contains("""{"name":"Wren","gender":"f","isCustom":true}"""))
    }

    /** Runs [action] with the back end out of reach: Settings shows [error] and the user stays signed in there. */
    private fun failsWhileTheBackEndIsOutOfReach(error: String, action: () -> Unit) {
        // Points the app.api.baseUrl system property away from the test backend so requests fail.
        // The finally block restores the backend even if the wait times out, so later steps and
        // tests reach the server.
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:1")
        try {
            action()
            waitUntil { ShadowToast.getTextOfLatestToast() == error }
        } finally {
            TestBackend.server.pointAppAtIt()
        }
        // After the failure, the Firebase user must still be present and Settings still on screen.
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        waitFor(hasText(text(R.string.setting_addName)))
    }

    @Test
    fun loggingOutReturnsToLoginAndTheNextLaunchAsksToSignIn() {
        openSettings("yan@example.com")
        failsWhileTheBackEndIsOutOfReach("Error logging out") {
            compose.onNodeWithText(text(R.string.settingsLogout)).performScrollTo().performClick()
        }
        compose.onNodeWithText(text(R.string.settingsLogout)).performScrollTo().performClick()
        waitFor(hasText(text(R.string.login_continue_without_account)))
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The scenario opened by openSettings is closed before a fresh launch, which must ask for
        // sign-in again.
        scenarios.removeAt(0).close()
        launchApp()
        waitFor(hasText(text(R.string.login_continue_without_account)))
        // without an account, Settings offers to log in
        compose.onNodeWithText(text(R.string.login_continue_without_account)).performClick()
        waitFor(hasText(text(R.string.onboarding_name_suggestion_info)))
        // hasSetTextAction alone is used to reach the surname field on onboarding.
        compose.onNode(hasSetTextAction()).performTextInput("Ash")
        compose.onNodeWithText(text(R.string.custom_name_save)).performClick()
        waitFor(hasContentDescription("Settings"))
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText(text(R.string.settingsLogin)).performScrollTo().performClick()
        waitFor(hasText(text(R.string.login_continue_without_account)))
    }

    @Test
    fun deletingTheAccountRemovesTheUser() {
        openSettings("zed@example.com")
        assertTrue(asUser("zed@example.com", "GET", "/profile").contains("Smith"))
        failsWhileTheBackEndIsOutOfReach("Error deleting the account") {
            compose.onNodeWithText(text(R.string.settingsDeleteAccount)).performScrollTo().performClick()
            // Deleting asks for confirmation with OK.
            compose.onNodeWithText(text(R.string.filter_ok)).performClick()
        }
        compose.onNodeWithText(text(R.string.settingsDeleteAccount)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.filter_ok)).performClick()
        waitFor(hasText(text(R.string.login_continue_without_account)))
        // The backend answers the deleted user's profile request with a not-found message.
        assertEquals("{\"message\":\"Not found\"}", asUser("zed@example.com", "GET", "/profile"))
    }

    @Test
    fun thePrivacyPolicyAndAboutScreensShowTheirTexts() {
        openSettings("abe@example.com")
        compose.onNodeWithText(text(R.string.setting_privacyPolicy)).performScrollTo().performClick()
        // The privacy text is matched by a substring of its body.
        waitFor(hasText("we take your privacy seriously", substring = true))
        // Back returns from the privacy screen to Settings before About is opened.
        compose.onNodeWithContentDescription(text(R.string.settings_back_button)).performClick()
        compose.onNodeWithText(text(R.string.setting_aboutKinder)).performScrollTo().performClick()
        waitFor(hasText(text(R.string.aboutKinder)))
    }
}
