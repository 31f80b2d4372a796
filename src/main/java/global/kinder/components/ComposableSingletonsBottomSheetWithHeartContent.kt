package global.kinder.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import global.kinder.login.robotoFamily

/**
 * Lambda function that creates the button content for a bottom sheet.
 * This lambda is executed in a RowScope context, allowing it to use
 * Row-specific layout modifiers and alignment options.
 * The "Awesome" text is centered horizontally and sized to fill available width.
 */
internal val awesomeButtonContent: (@Composable RowScope.() -> Unit) = {
  Text(
    modifier = Modifier.fillMaxWidth(),
    text = "Awesome",
    color = Color.White,
    fontSize = 18.sp,
    fontFamily = robotoFamily,
    textAlign = TextAlign.Center,
  )
}
