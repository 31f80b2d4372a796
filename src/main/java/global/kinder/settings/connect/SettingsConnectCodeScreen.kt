/*
 * Lets the user type a partner connect code from settings, reusing the onboarding connect UI and
 * view model. The typed text lives in this composable, and connecting sends its trimmed value to
 * the model. Each new model state either opens a result dialog or shows a toast and calls
 * notLoggedIn. Dismissing the dialog calls onSuccess only after a Success state, then asks the
 * model to reset.
 */
package global.kinder.settings.connect

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import global.kinder.R
import global.kinder.onboarding.connect.ConnectCodeContent
import global.kinder.onboarding.connect.ConnectCodeUiState
import global.kinder.onboarding.connect.ConnectCodeViewModel

@Composable
fun SettingsConnectCodeScreen(
    onSuccess: () -> Unit,
    notLoggedIn: () -> Unit,
    modifier: Modifier = Modifier,
    model: ConnectCodeViewModel = hiltViewModel(),
) {
    // Kept with remember rather than rememberSaveable, so the typed text survives recomposition
    // but not a configuration change.
    var code by remember { mutableStateOf("") }
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current

    var showDialog by remember { mutableStateOf(false) }
    // A string resource id; null until the first Success or Error state supplies one.
    var dialogMessageRes by remember { mutableStateOf<Int?>(null) }

    // Reacts to every new uiState: shows the result dialog or leaves when not logged in.
    LaunchedEffect(uiState) {
        when (val s = uiState) {
            is ConnectCodeUiState.Success -> {
                showDialog = true
                dialogMessageRes = R.string.partnerConnectedDescription
            }
            is ConnectCodeUiState.Error -> {
                showDialog = true
                dialogMessageRes = s.messageRes
            }
            is ConnectCodeUiState.NotLoggedIn -> {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.invitation_error),
                    Toast.LENGTH_SHORT
                ).show()
                notLoggedIn()
            }
            else -> {}
        }
    }

    // Whitespace-only input such as "  " trims to empty, so the connect button stays disabled. The
    // dismiss handler checks for Success before calling resetState, so onSuccess depends on the
    // state that opened the dialog.
    ConnectCodeContent(
        code = code,
        onCodeChange = { code = it },
        onConnectClick = { model.connect(code.trim()) },
        connectEnabled = code.trim().isNotEmpty(),
        showDialog = showDialog,
        dialogMessageRes = dialogMessageRes,
        onDismissDialog = {
            showDialog = false
            if (uiState is ConnectCodeUiState.Success) onSuccess()
            model.resetState()
        },
        modifier = modifier,
    )
}
