/*
 * Draws the default Material back-arrow icon, with "Back" as its accessibility description.
 */
package global.kinder.match

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object MatchedNamesBackIconLambda {
    @Composable
    fun Content() {
        // Size and tint are left to Icon's defaults.
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
    }
}
