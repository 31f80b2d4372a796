/*
 * Shows BottomSheetWithHeartContent with "Monkey" and one very long uppercase string, inset by the
 * padding the caller passes in.
 */
package global.kinder.match

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object BottomSheetContentLoremLambda {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // The second string contains no spaces, and the empty lambda passed third leaves that
        // callback doing nothing.
        BottomSheetWithHeartContent(
            "Monkey",
            "LOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREMLOREM",
            {},
            Modifier.padding(paddingValues)
        )
    }
}
