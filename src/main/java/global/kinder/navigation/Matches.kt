/*
 * Serializable navigation key for the matches screen, carrying no arguments.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object Matches : NavKey
