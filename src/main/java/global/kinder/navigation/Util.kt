/*
 * Logs a Firebase Analytics screen-view event from Compose, with the screen class defaulting to
 * the screen name.
 */
package global.kinder.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

@Composable
fun LogFirebaseScreenView(screenName: String, screenClass: String? = screenName) {
    val context = LocalContext.current
    // Cache the instance
    val analytics = remember { FirebaseAnalytics.getInstance(context) }

    // Keyed only on screenName, so the event is sent on first composition and again only when the
    // name changes; a change to screenClass alone sends nothing.
    LaunchedEffect(screenName) {
        val params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
