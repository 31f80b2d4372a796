/*
 * Sets up the light and dark Material 3 color schemes and wraps each in KinderColors together with
 * an extra silver grey. KinderTheme picks a palette from the dark flag, which defaults to the
 * system setting. It passes the Material scheme to MaterialTheme and provides the whole palette
 * through LocalColors. kinderColors reads that local, so it shows the selected palette only inside
 * KinderTheme content; outside, it falls back to the light palette.
 */
package global.kinder

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Any role not set here keeps the Material 3 light default; primary and secondary share one blue.
 */
val LightColors = lightColorScheme(
    primary = Color(0xFF1491F6),
    onPrimary = Color.White,
    secondary = Color(0xFF1491F6),
    onSecondary = Color.Black,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color(0xFFF4F4F4),
    onSurface = Color(0xFF333333),
    error = Color(0xFFC62828),
)

val DarkColors = darkColorScheme(
    primary = Color(0xFF1491F6),
    onPrimary = Color.Black,
    secondary = Color(0xFF1491F6),
    onSecondary = Color.White,
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.Black,
    onSurface = Color.White,
    error = Color(0xFFC62828),
)

/**
 * The app's palette: the Material scheme plus the app's own grey.
 */
data class KinderColors(
    val material: ColorScheme,
    val silver: Color,
) {
    /** Icons on the app bars take the silver grey. */
    val onIconGray: Color get() = silver
}

/**
 * Silver has the same value in both palettes, so onIconGray looks the same in light and dark
 * modes.
 */
private val LightColorPalette = KinderColors(
    material = LightColors,
    silver = Color(0xFF656565),
)

private val DarkColorPalette = KinderColors(
    material = DarkColors,
    silver = Color(0xFF656565),
)

/**
 * Because this local is static, changing the provided palette recomposes the whole subtree under
 * the provider.
 */
private val LocalColors: ProvidableCompositionLocal<KinderColors> = staticCompositionLocalOf { LightColorPalette }

@Composable
fun KinderTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only colors.material reaches MaterialTheme. Silver is read through kinderColors, which the
    // provided LocalColors serves.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colorScheme = colors.material,
            content = content
        )
    }
}
 
val MaterialTheme.kinderColors: KinderColors
    /**
     * Marked read-only because it only reads the composition local and writes nothing to the
     * composition.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current
