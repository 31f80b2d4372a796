/*
 * Checks that a signed-out launch of LoginActivity shows the get-started text and two clickable
 * ways in: Google sign-in and continuing without an account. The Firebase sign-out runs once
 * before the class, so the class starts with no Firebase user.
 */
package global.kinder.login

import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import global.kinder.R
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signedOut() = FirebaseAuth.getInstance().signOut()
    }

    @get:Rule
    val app = createAndroidComposeRule<LoginActivity>()

    @Test
    fun launcherShowsTheLoginScreenWithItsTwoWaysOn() {
        app.onNodeWithText(app.activity.getString(R.string.login_lets_get_started)).assertExists()
        // The Google button is matched by a literal label, while the other two texts come from
        // string resources.
        app.onNodeWithText("Sign in with Google").assertHasClickAction()
        app.onNodeWithText(app.activity.getString(R.string.login_continue_without_account)).assertHasClickAction()
    }
}
