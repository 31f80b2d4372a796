/*
 * Turns partner-connection effects from a flow into short toasts. It collects only while the
 * lifecycle owner is at least STARTED, so effects are not shown while the screen is in the
 * background.
 */
package global.kinder.settings.connect

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PartnerConnectionEffects(effects: Flow<PartnerConnectionEffect>) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so a single collector runs for as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        effects
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { effect ->
                when (effect) {
                    is PartnerConnectionEffect.ShowToast -> {
                        Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }
}
