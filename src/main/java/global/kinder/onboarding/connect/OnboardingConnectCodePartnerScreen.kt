/*
 * Shows the partner-code entry screen, sends the trimmed code to ConnectCodeViewModel and reacts
 * to its ui state. An effect keyed on that state turns Success or Error into a dialog message, and
 * turns NotLoggedIn into a toast plus the onNotLoggedIn callback. Dismissing the dialog after a
 * success fills BabyNamesViewModel's heart sheet before calling onConnected. Every dismissal then
 * resets the view model's state.
 */
package global.kinder.onboarding.connect

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import global.kinder.R
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.onboarding.invite.TryLaterButton

@Composable
fun OnboardingConnectCodePartnerScreen(
    onConnected: () -> Unit,
    onNotLoggedIn: () -> Unit,
    modifier: Modifier = Modifier,
    onTryLater: (() -> Unit)? = null,
    model: ConnectCodeViewModel = hiltViewModel(),
    babyNamesModel: BabyNamesViewModel = hiltViewModel()
) {
    // The typed code lives in remember rather than rememberSaveable, so it survives recomposition
    // but not a configuration change.
    val code = remember { mutableStateOf("") }
    val state = model.uiState.collectAsState()
    val context = LocalContext.current

    val showDialog = remember { mutableStateOf(false) }
    // Holds a string resource id for the dialog, and stays null until a Success or Error state
    // arrives.
    val dialogMsg = remember { mutableStateOf<Int?>(null) }

    // Runs again only when the state value changes, so emitting an equal state a second time does
    // not reopen the dialog.
    LaunchedEffect(state.value) {
        when (val s = state.value) {
            is ConnectCodeUiState.Success -> {
                showDialog.value = true
                dialogMsg.value = R.string.partnerConnectedDescription
            }

            is ConnectCodeUiState.Error -> {
                showDialog.value = true
                dialogMsg.value = s.messageRes
            }

            is ConnectCodeUiState.NotLoggedIn -> {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.invitation_error),
                    Toast.LENGTH_SHORT
                ).show()
                onNotLoggedIn()
            }

            else -> Unit
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConnectCodeContent(
            code = code.value,
            onCodeChange = { code.value = it },
            onConnectClick = { model.connect(code.value.trim()) },
            connectEnabled = code.value.trim().isNotEmpty(),
            showDialog = showDialog.value,
            dialogMessageRes = dialogMsg.value,
            onDismissDialog = {
                showDialog.value = false
                if (state.value is ConnectCodeUiState.Success) {
                    val babyTitle = context.getString(R.string.partnerConnectedTitle)
                    val babyDesc = context.getString(R.string.partnerConnectedDescription)
                    babyNamesModel.setSheetState(
                        BabyNamesViewModel.HeartSheetState(
                            isVisible = true,
                            body = babyDesc,
                            title = babyTitle
                        )
                    )

                    // The sheet state is set first so it is already visible when onConnected
                    // navigates away.
                    onConnected()
                }
                model.resetState()
            }
        )
        // The try-later button appears only when a callback is passed.
        onTryLater?.let {
            TryLaterButton(it)
        }
    }
}
