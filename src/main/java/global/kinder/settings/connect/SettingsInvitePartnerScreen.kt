/*
 * Shows the partner-connection part of settings. SettingsInvitePartnerScreen reads login and link
 * state from PartnerConnectionViewModel and passes those flags, plus the invite view model, to
 * ConnectionStateScreen. A disconnect goes through the connection view model in steps: a
 * DisconnectPartner event, then a dialog whose visibility comes from the same state, then a
 * confirm or dismiss event. The two other composables hold no state of their own: each shows a
 * logo, a title, a description and one button that forwards its callback.
 */
package global.kinder.settings.connect

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import global.kinder.R
import global.kinder.login.primaryBlue
import global.kinder.onboarding.components.KinderLogo
import global.kinder.onboarding.components.KinderPrimaryButton
import global.kinder.onboarding.invite.InvitePartnerEffects
import global.kinder.onboarding.invite.InvitePartnerViewModel
import global.kinder.settings.component.KinderDialog

/**
 * Fills the whole available size. The button calls onDisconnect directly, so any confirmation step
 * is up to the caller.
 */
@Composable
fun ConnectedToPartnerScreen(
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KinderLogo(modifier = Modifier.padding(top = 32.dp))

        Text(
            text = stringResource(R.string.connected_to_partner_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.connected_to_partner_description),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        KinderPrimaryButton(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            textResId = R.string.setting_disconnectPartner,
            onClick = onDisconnect,
            containerColor = primaryBlue,
        )
    }
}

/**
 * Fills only the width, unlike the connected screen, so its height follows its content.
 */
@Composable
fun NotLoggedInConnectScreen(
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KinderLogo(modifier = Modifier.padding(top = 32.dp))

        Text(
            text = stringResource(R.string.login_required_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.login_required_description),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        KinderPrimaryButton(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            textResId = R.string.login_goto_login,
            onClick = onLoginClick,
            containerColor = primaryBlue,
        )
    }
}

/**
 * The lint suppression is needed because inviteViewModel is passed on to ConnectionStateScreen
 * rather than used only here. Both view models default to Hilt instances, and tests or previews
 * can supply their own.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
fun SettingsInvitePartnerScreen(
    onNotLoggedIn: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    inviteViewModel: InvitePartnerViewModel = hiltViewModel(),
    connectionViewModel: PartnerConnectionViewModel = hiltViewModel(),
) {

    // Effect handlers for both view models run before the content on every composition of this
    // screen.
    PartnerConnectionEffects(connectionViewModel.effects)

    // Collection pauses when the lifecycle drops below STARTED, and each new state value causes a
    // recomposition with fresh flags.
    val state by connectionViewModel.uiState.collectAsStateWithLifecycle()

    InvitePartnerEffects(inviteViewModel)

    // The login and connect callbacks are wrapped in new lambdas. The disconnect action only sends
    // an event and never disconnects here directly.
    ConnectionStateScreen(
        isLoggedIn = state.isLoggedIn,
        isPartnerConnected = state.isPartnerLinkEstablished,
        invitePartnerViewModel = inviteViewModel,
        onLoginClick = { onNotLoggedIn() },
        onDisconnectClick = { connectionViewModel.onEvent(PartnerConnectionEvent.DisconnectPartner) },
        onConnectClick = { onConnectClick() },
        modifier = modifier,
        showConnectedState = true
    )

    // The dialog shows only while state.showDisconnectDialog is true. Confirm and dismiss each
    // send one event, so the view model decides when the dialog closes and whether the disconnect
    // happens.
    KinderDialog(
        visible = state.showDisconnectDialog,
        onConfirm = { connectionViewModel.onEvent(PartnerConnectionEvent.DisconnectPartnerConfirmation) },
        onDismiss = { connectionViewModel.onEvent(PartnerConnectionEvent.DisconnectPartnerDismiss) },
        title = stringResource(R.string.disconnecting_with_partner),
        subtitle = stringResource(R.string.disconnect_confirmation),
    )
}
