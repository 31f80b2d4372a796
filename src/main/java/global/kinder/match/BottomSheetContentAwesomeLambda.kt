/*
 * Draws the label "Awesome" centred, in white 18sp Roboto, for use inside a Row.
 */
package global.kinder.match

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import global.kinder.login.robotoFamily

internal object BottomSheetContentAwesomeLambda {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "Awesome",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = robotoFamily,
            textAlign = TextAlign.Center
        )
    }
}
