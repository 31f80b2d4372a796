/*
 * Drives the login launcher through Google sign-in, continuing without an account, and onboarding,
 * and checks where each path lands and what it stores locally or on the server. signInWithGoogle
 * carries LoginActivity's sign-in request to the StandInAccountActivity form by hand, then feeds
 * the form's result back through the activity result registry. launch always closes the previous
 * scenario before opening a new one, and the @After close releases the last one. Server-side setup
 * signs in, writes a profile through KinderService and signs out again, so the later launch has to
 * go through the Google flow.
 */
package global.kinder.login

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.google.android.gms.auth.api.signin.StandInAccountActivity
import com.google.firebase.auth.FirebaseAuth
import global.kinder.AppTest
import global.kinder.App
import global.kinder.R
import global.kinder.TestBackend
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.UserProfileResponse
import global.kinder.api.UserProfileUpdateBody
import io.ktor.client.call.body
import global.kinder.awaitMain
import global.kinder.babyname.UserPreferences
import kotlinx.coroutines.runBlocking
import global.kinder.holds
import global.kinder.model.BabyGender
import global.kinder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/** Signing in from the launcher through the Google stand-in's account screen, and onboarding. */
@RunWith(AndroidJUnit4::class)
class SignInTest : AppTest() {
    /**
     * The running LoginActivity scenario. It is null before the first launch and is replaced on
     * every launch, so at most one is open.
     */
    private var login: ActivityScenario<LoginActivity>? = null
    private val service = KinderService(KinderClient())

    @After
    fun close() {
        login?.close()
    }

    private fun launch() {
        login?.close()
        login = ActivityScenario.launch(LoginActivity::class.java)
    }

    /** Taps Google sign-in and answers the account screen with [email], or backs out when null. */
    private fun signInWithGoogle(email: String?) {
        compose.onNodeWithText("Sign in with Google").performClick()
        var request: ShadowActivity.IntentSenderRequest? = null
        // The click is handled asynchronously, so the test polls for up to 10 seconds until
        // Robolectric records an IntentSender request on the activity. That request's code is
        // needed later to route the result back.
        compose.waitUntil(10_000) { login!!.onActivity { request = shadowOf(it).lastIntentSenderRequest }; request != null }
        // Sending the request makes Robolectric record the activity it starts. That activity is
        // read as the next started activity and launched by hand for a result.
        request!!.send()
        var accountIntent: Intent? = null
        login!!.onActivity { accountIntent = shadowOf(it).nextStartedActivity }
        val account = ActivityScenario.launchActivityForResult<StandInAccountActivity>(accountIntent!!)
        account.onActivity {
            // The form's views are found by position. The first child of the content view is a
            // LinearLayout whose child 0 is the email field and whose child 1 is the submit
            // button.
            val form = it.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
            // A null email finishes the screen without submitting the form, as a user backing out
            // would.
            if (email == null) it.finish() else {
                (form.getChildAt(0) as EditText).setText(email)
                (form.getChildAt(1) as Button).performClick()
            }
        }
        val result = account.result
        // Delivers the account screen's result code and data to LoginActivity's registered
        // callback under the original request code, as if the system had returned it.
        login!!.onActivity { it.activityResultRegistry.dispatchResult(request!!.requestCode, result.resultCode, result.resultData) }
    }

    private fun shows(text: String) = waitFor(hasText(text))

    /**
     * Home is recognised by the content description of its Matches button.
     */
    private fun showsHome() = waitFor(hasContentDescription("Matches"))

    /** [email], who has a profile, signs in through the account screen and reaches Home. */
    private fun aUserWithAProfileSignsIn(email: String) {
        signIn(email)
        // The profile is created while signed in through signIn. The session is then dropped so
        // the relaunch must go through the Google flow, and reaching Home shows that an existing
        // profile skips onboarding.
        awaitMain { service.updateProfile(UserProfileUpdateBody("Roe", BabyGender.BOY, emptyList(), emptyList()), "") }
        FirebaseAuth.getInstance().signOut()
        launch()
        signInWithGoogle(email)
        showsHome()
    }

    @Test
    fun aNewUserSignsInToOnboarding() {
        launch()
        signInWithGoogle("kim@example.com")
        shows(App.app.getString(R.string.onboarding_name_suggestion_info))
        // The signed-in user's uid is expected to be the email typed into the account form.
        assertEquals("kim@example.com", FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun aUserWithAProfileSignsInToHomeAndIsStillSignedInAtTheNextLaunch() {
        aUserWithAProfileSignsIn("lou@example.com")
        launch()
        showsHome()
    }

    @Test
    fun backingOutOfTheAccountScreenShowsTheFailure() {
        launch()
        signInWithGoogle(null)
        compose.waitForIdle()
        // Backing out leaves no new screen to wait for, so the test waits for idle and reads the
        // latest toast.
        assertEquals(App.app.getString(R.string.login_sign_in_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun continuingWithoutSigningInLeadsToOnboardingWhoseSurnameIsSaved() {
        launch()
        compose.onNodeWithText(App.app.getString(R.string.login_continue_without_account)).performClick()
        shows(App.app.getString(R.string.onboarding_name_suggestion_info))
        // Combining the label with hasSetTextAction picks the editable surname field rather than
        // another node with the same text.
        compose.onNode(hasText(App.app.getString(R.string.babySurname)) and androidx.compose.ui.test.hasSetTextAction()).performTextInput("Ray3s")
        compose.onNodeWithText(App.app.getString(R.string.custom_name_save)).performClick()
        showsHome()
        // The input Ray3s is expected to be stored as Rays, so the digit is dropped before saving.
        assertEquals("Rays", App.app.storageUtil.babyInformation.lastName)
    }

    @Test
    fun aSignedInUsersOnboardingSavesTheProfile() {
        launch()
        signInWithGoogle("mae@example.com")
        shows(App.app.getString(R.string.onboarding_name_suggestion_info))
        compose.onNode(hasText(App.app.getString(R.string.babySurname)) and androidx.compose.ui.test.hasSetTextAction()).performTextInput("Vance")
        compose.onNodeWithText(App.app.getString(R.string.custom_name_save)).performClick()
        shows(App.app.getString(R.string.onboarding_find_matches))
        // The surname is read back from the server profile, not local storage, which shows that
        // onboarding a signed-in user sends it.
        assertEquals("Vance", awaitMain { service.getProfile("").body<UserProfileResponse>().lastName })
    }

    @Test
    fun anOldIdentityIsMigratedOnceAfterSigningIn() {
        // the identity id that the old sign-in left in its cache
        fun cacheOldIdentity() = AWSKeyValueStore(App.app, "com.amazonaws.android.auth", true)
            .put("us-east-1:00000000-0000-0000-0000-000000000000.identityId", "us-east-1:old-ned")
        cacheOldIdentity()
        aUserWithAProfileSignsIn("ned@example.com")
        // Waits for up to 20 seconds for UserPreferences to report the per-user flag for this
        // email as true before the server's migration list is read.
        compose.waitUntil(20_000) { compose.waitForIdle(); runBlocking { UserPreferences(App.app).getBooleanForUser("ned@example.com") } }
        assertEquals(listOf("us-east-1:old-ned"), TestBackend.server.migrations("ned@example.com"))
        // not again, even with the old id still cached
        cacheOldIdentity()
        launch()
        showsHome()
        // A single recorded migration after the relaunch, with the old id seeded again, means the
        // step ran only once for this user.
        assertEquals(true, holds { TestBackend.server.migrations("ned@example.com").size == 1 })
    }
}
