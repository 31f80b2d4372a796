/*
 * Chooses which partner-connection view to show from the login and connection flags, checked in a
 * fixed order: first the connected view, then the login prompt, then the invite flow. The invite
 * flow reads its state from InvitePartnerViewModel, and its invite and refresh clicks call back
 * into that view model.
 */
package global.kinder.settings.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import global.kinder.onboarding.invite.InvitePartnerContent
import global.kinder.onboarding.invite.InvitePartnerViewModel

@Composable
fun ConnectionStateScreen(
    isLoggedIn: Boolean,
    isPartnerConnected: Boolean,
    invitePartnerViewModel: InvitePartnerViewModel,
    onLoginClick: () -> Unit,
    onDisconnectClick: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    showConnectedState: Boolean = true,
) {
    when {
        // The connected check comes before the login check. With showConnectedState false, a
        // connected, logged-in user falls through to the invite content instead.
        isPartnerConnected && showConnectedState ->
            ConnectedToPartnerScreen(
                modifier = modifier,
                onDisconnect = onDisconnectClick,
            )

        !isLoggedIn ->
            NotLoggedInConnectScreen(
                modifier = modifier,
                onLoginClick = onLoginClick,
            )

        else -> {
            // Collected only inside this branch, so the invite state is observed only while the
            // invite content is composed. collectAsStateWithLifecycle also pauses it below
            // STARTED.
            val inviteCodeUiState by invitePartnerViewModel.inviteCodeStateFlow.collectAsStateWithLifecycle()
            InvitePartnerContent(
                modifier = modifier,
                state = inviteCodeUiState,
                onInviteClick = { invitePartnerViewModel.loadInviteCode() },
                onRefreshClick = { invitePartnerViewModel.generateInviteCodeAndSave() },
                onConnectClick = onConnectClick,
                showLogo = false,
            )
        }
    }
}
