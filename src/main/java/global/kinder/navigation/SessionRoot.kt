/*
 * Session key; logout removes every SessionRoot from the root stack, whatever its isLoggedIn
 * value.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SessionRoot(val isLoggedIn: Boolean) : NavKey
