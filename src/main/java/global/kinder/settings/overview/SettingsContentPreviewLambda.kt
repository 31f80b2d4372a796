/*
 * Shows SettingsContent inside a top-start Column. Its first callback passes each SettingEvent to
 * a handler that ignores it, and its trailing lambda always answers false.
 */
package global.kinder.settings.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object SettingsContentPreviewLambda {
    @Composable
    fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The second parameter keeps its default; the last one is passed as trailing lambda.
            SettingsContent({ invokeSettingChangedLambda(it) }) { invokeAlwaysFalseLambda() }
        }
    }

    /**
     * This fixed false is what SettingsContent receives from its last parameter on every call.
     */
    private fun invokeAlwaysFalseLambda(): Boolean {
        return false
    }

    private fun invokeSettingChangedLambda(event: SettingEvent) {
    }
}
