/*
 * Draws the auto-mirrored back arrow, flipped in right-to-left layouts. "Back" is its content
 * description for accessibility services.
 */
package global.kinder.settings.overview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsScreenBackIcon {
    @Composable
    fun invoke() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = DESCRIPTION_BACK)
    }

    private const val DESCRIPTION_BACK = "Back"
}
