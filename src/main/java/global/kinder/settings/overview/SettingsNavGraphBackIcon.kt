/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts. Accessibility services
 * read it through the fixed content description "Back".
 */
package global.kinder.settings.overview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsNavGraphBackIcon {
    @Composable
    fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = DESCRIPTION_BACK
        )
    }

    private const val DESCRIPTION_BACK = "Back"
}
