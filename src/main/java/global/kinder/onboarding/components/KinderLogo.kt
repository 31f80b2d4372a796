package global.kinder.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import global.kinder.R

/**
 * A Composable function that displays the Kinder logo image.
 *
 * The logo is made to fill the maximum width of its parent container
 * while maintaining its aspect ratio.
 */
@Composable
fun KinderLogo(
    modifier: Modifier = Modifier,
) {
    // ContentScale.Fit scales the drawable to lie wholly inside its bounds, so the logo is never
    // cropped.
    Image(
        painter = painterResource(id = R.drawable.logo_kinder),
        contentDescription = "Kinder Icon",
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The preview uses only the default modifier.
 */
@Preview(showBackground = true)
@Composable
private fun KinderLogoPreview() {
    KinderLogo()
}
