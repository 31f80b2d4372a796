/*
 * Key for the settings screen, tagged SettingsScreenNavKey; not being a HomeScreenNavKey, goToHome
 * removes it.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import global.kinder.navigation.MainAppBackStack.SettingsScreenNavKey
import kotlinx.serialization.Serializable

@Serializable
data object Settings : NavKey, SettingsScreenNavKey
