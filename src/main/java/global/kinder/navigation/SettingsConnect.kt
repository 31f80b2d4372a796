/*
 * Serializable singleton navigation key implementing MainAppBackStack's settings-screen key
 * interface.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsConnect : NavKey, MainAppBackStack.SettingsScreenNavKey
