/*
 * Launches the launcher activity under Robolectric and prints the semantics tree of the first
 * composed screen, so running this single test shows what the app displays at start.
 */
package global.kinder

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start command (README): Robolectric, the app's host here, launches the manifest's launcher
 * activity through the real App, with the back-end replacement running, and prints the first screen.
 */
@RunWith(AndroidJUnit4::class)
class Start : AppTest() {
    @Test
    fun start() {
        ActivityScenario.launch(LoginActivity::class.java).use {
            // Waits for composition and queued work to settle, so the printed tree is the finished
            // first screen.
            compose.waitForIdle()
            // The unmerged tree lists child texts separately instead of folding them into their
            // clickable parents.
            println(compose.onRoot(useUnmergedTree = true).printToString())
        }
    }
}
