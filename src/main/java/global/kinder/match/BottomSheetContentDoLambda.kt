/*
 * Shows BottomSheetWithHeartContent with the fixed texts "Monkey" and "Do", inset by the padding
 * the caller passes in.
 */
package global.kinder.match

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object BottomSheetContentDoLambda {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // The empty lambda passed third leaves that callback doing nothing.
        BottomSheetWithHeartContent(
            "Monkey",
            "Do",
            {},
            Modifier.padding(paddingValues)
        )
    }
}
