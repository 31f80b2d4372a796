/*
 * Declares two font families and a composable that slides an image horizontally without end. An
 * infinite transition animates a float from `from` to `to`. It uses linear easing and jumps back
 * to `from` each cycle, and the current value becomes the image's x offset.
 */
package global.kinder.login

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import global.kinder.R

val robotoFamily = FontFamily(Font(R.font.roboto_bold, FontWeight.Bold))

/**
 * The regular font file is registered under Bold weight, so a Bold request selects it.
 */
val metroPhobic = FontFamily(Font(R.font.metrophobic_regular, FontWeight.Bold))

@Composable
fun AnimatingCloud(
    imageRes: Int,
    durationMillis: Int,
    from: Dp,
    to: Dp,
    modifier: Modifier = Modifier
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // The Dp bounds are animated as plain floats and turned back into dp below. For example, from
    // 0.dp to 100.dp over 2000 ms gives 50.dp at 1000 ms, then snaps back to 0.dp at 2000 ms.
    val offsetX by infiniteTransition.animateFloat(
        initialValue = from.value,
        targetValue = to.value,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // Only x moves, while y stays 0.
    Image(
        painter = painterResource(imageRes),
        contentDescription = "Cloud",
        modifier = modifier.offset(
            x = offsetX.dp,
            y = 0f.dp
        )
    )
}
