/*
 * Accepts an AnimatedContentScope and a NavBackStackEntry, uses neither, and emits no UI. Invoke
 * lacks operator, so callers call it by name.
 */
package global.kinder.settings.overview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object SettingsNavGraphPlaceholderB {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Renders nothing.
    }
}
