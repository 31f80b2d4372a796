/*
 * Renders AboutKinderScreen as destination content. Because invoke is an operator, the object can
 * be called like a function; both its scope and back stack entry arguments go unread.
 */
package global.kinder.settings.overview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import global.kinder.settings.info.AboutKinderScreen

object SettingsNavGraphAboutScreen {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        AboutKinderScreen()
    }
}
