/*
 * Draws a full-width, 48 dp Material 3 button whose label comes from a string resource, shown in
 * white on a configurable container color. The defaults make it an enabled blue button with the
 * save label. The label stays on one line and ends in an ellipsis when it is too long.
 */
package global.kinder.onboarding.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import global.kinder.R
import global.kinder.login.primaryBlue

/**
 * Primary Kinder button with configurable optional parameters.
 *
 * @param modifier Modifier
 * @param textResId String resource of the button label
 * @param onClick Click callback
 * @param containerColor Background color (defaults to blue)
 * @param enabled Enabled state
 */
@Composable
fun KinderPrimaryButton(
    modifier: Modifier = Modifier,
    textResId: Int = R.string.custom_name_save,
    onClick: () -> Unit = {},
    containerColor: Color = primaryBlue,
    enabled: Boolean = true,
) {
    // Only the enabled container color is set here, so disabled and content colors keep the
    // Material 3 defaults from ButtonDefaults.
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
    )

    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        colors = colors
    ) {
        // The explicit white color overrides the button's content color, so the label stays white
        // even when the button is disabled.
        Text(
            text = stringResource(textResId),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Shows the button with its default blue color, enabled state and save label.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewKinderPrimaryButton() {
    KinderPrimaryButton(textResId = R.string.custom_name_save)
}
