/*
 * Stacks three SettingsButton entries top to bottom and start-aligned in a Column, labelled
 * "Test", "Testx" and "Testz". Each button passes its click to its own private handler, and every
 * handler does nothing.
 */
package global.kinder.settings.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object SettingsButtonPreviewLambda {
    @Composable
    fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsButton("Test") { invokeTestClickLambda() }
            SettingsButton("Testx") { invokeTestxClickLambda() }
            SettingsButton("Testz") { invokeTestzClickLambda() }
        }
    }

    private fun invokeTestxClickLambda() {
    }

    private fun invokeTestzClickLambda() {
    }

    private fun invokeTestClickLambda() {
    }
}
