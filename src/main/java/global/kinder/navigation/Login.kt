/*
 * Serializable navigation key for the login destination, carrying no arguments.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object Login : NavKey
