package global.kinder

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.login.LoginActivity
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start command (README): Robolectric, the app's host here, launches the manifest's launcher
 * activity through the real App, with the back-end replacement running, and prints the first screen.
 */
@RunWith(AndroidJUnit4::class)
class Start {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        online()
        ActivityScenario.launch(LoginActivity::class.java).use {
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = true).printToString())
        }
    }
}
