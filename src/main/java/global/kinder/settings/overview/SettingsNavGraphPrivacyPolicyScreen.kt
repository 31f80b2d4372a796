/*
 * Renders PrivacyPolicyContent as destination content. Because invoke is an operator, the object
 * is callable directly; both its scope and back stack entry arguments are ignored.
 */
package global.kinder.settings.overview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import global.kinder.settings.info.PrivacyPolicyContent

object SettingsNavGraphPrivacyPolicyScreen {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PrivacyPolicyContent()
    }
}
