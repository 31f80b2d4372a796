/*
 * Renders the partner-invite onboarding screen for each invite-code UI state: a QR code, Scan,
 * Refresh and Share actions, and a connect button. InvitePartnerContent is the entry point. It
 * puts InvitePartnerBody in a scrolling column and can add a Try later button below it.
 * InvitePartnerBody switches on the state it is given. Only the Success branch shows the code,
 * builds the share text and wires sharing, while Loading shows a spinner with the same action row.
 * Data comes in only through the state parameter, taps go out through the callbacks, and refresh
 * runs only after a confirmation dialog.
 */
package global.kinder.onboarding.invite

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import global.kinder.KinderTheme
import global.kinder.MultiThemePreviews
import global.kinder.R
import global.kinder.components.QRCode
import global.kinder.login.robotoFamily
import global.kinder.login.lightPink
import global.kinder.onboarding.components.KinderLogo
import global.kinder.onboarding.components.KinderPrimaryButton
import global.kinder.settings.component.KinderDialog

/**
 * Stateless body of the invite screen. What it shows depends only on state and showLogo, and user
 * actions leave through onConnectClick and onRefreshClick.
 */
@Composable
fun InvitePartnerBody(
    state: InvitePartnerViewModel.InviteCodeUIState,
    onInviteClick: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRefreshClick: () -> Unit = {},
    showLogo: Boolean = true
) {
    Box(

        modifier = Modifier.fillMaxWidth(),

        contentAlignment = Alignment.TopStart,

    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading's top padding follows this flag: 8.dp when the logo sits above it, 32.dp
            // when the logo is hidden.
            if (showLogo) {
                KinderLogo(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                        .size(175.dp)
                )
            }



            Text(
                text = stringResource(R.string.onboarding_find_matches),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = if (showLogo) 8.dp else 32.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 24.sp,
                fontFamily = robotoFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )


            Text(
                text = stringResource(R.string.invite_partner_scan_instructions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )

            // Display invite code based on state
            when (state) {
                is InvitePartnerViewModel.InviteCodeUIState.Loading -> {
                    // Loading keeps the same shape as Success: a 250.dp slot (a spinner here, the
                    // QR code there), a line of text, and the three-button row. The screen keeps
                    // its layout when the code arrives.
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Context is read here, during composition, because the click lambdas and
                        // the permission callback below run outside composition, where
                        // LocalContext cannot be read.
                        val context = LocalContext.current
                        // The camera intent is remembered, so the direct-launch path and the
                        // permission callback use the same instance across recompositions. It is
                        // started with startActivity, so no captured image is returned to this
                        // screen.
                        val intent = remember { Intent(MediaStore.ACTION_IMAGE_CAPTURE) }
                        // The launcher has to be registered during composition, not inside the
                        // click handler. It requests one permission and reports whether it was
                        // granted. When the permission is denied, the callback does nothing.
                        val launcher = rememberLauncherForActivityResult(
                            contract = ActivityResultContracts.RequestPermission()
                        ) { isGranted ->
                            if (isGranted) {
                                // startActivity throws when no activity can handle the intent, for
                                // example when there is no camera app. The exception is swallowed,
                                // so the tap has no visible effect.
                                try {
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    // Handle error if needed, or log
                                }
                            }
                        }
                        Box(
                            modifier = Modifier
                                .size(250.dp)
                                .padding(vertical = 24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }

                        // Placeholder text while the code is loading
                        Text(
                            text = "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontFamily = robotoFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )

                        // Three action buttons: Scan, Refresh, Share
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Dialog visibility is local to this branch. When the state switches
                            // between Loading and Success, this branch leaves composition, so an
                            // open dialog disappears and the other branch starts with its own
                            // dialog closed.
                            val showDialog = remember { mutableStateOf(false) }
                            // Refresh takes two steps. The Refresh button only opens this dialog.
                            // onRefreshClick runs only on confirm, and then the dialog is hidden.
                            // Dismissing closes the dialog without refreshing.
                            KinderDialog(
                                onDismiss = { showDialog.value = false },
                                onConfirm = {
                                    onRefreshClick()
                                    showDialog.value = false
                                },
                                visible = showDialog.value,
                                title = stringResource(R.string.refresh_code_dialog_title),
                                subtitle = stringResource(R.string.refresh_code_dialog_message),
                            )
                            // Scan button
                            ActionButton(
                                iconResId = R.drawable.scan_qr,
                                label = stringResource(R.string.action_scan),
                                onClick = {
                                    when {
                                        // The permission is checked at tap time, not remembered,
                                        // so a change made in system settings in the meantime is
                                        // picked up. If it is granted, the camera starts at once.
                                        // Otherwise the request goes through launcher, whose
                                        // callback starts the same intent only on a grant.
                                        ContextCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.CAMERA
                                        ) == PackageManager.PERMISSION_GRANTED -> {
                                            // Permission already granted
                                            try {
                                                context.startActivity(intent)
                                            } catch (e: Exception) {
                                                // Handle error if needed, or log
                                            }
                                        }
                                        else -> {
                                            // Request permission
                                            launcher.launch(Manifest.permission.CAMERA)
                                        }
                                    }
                                }
                            )
                            // Refresh button
                            ActionButton(
                                iconResId = R.drawable.ic_replace,
                                label = stringResource(R.string.action_refresh),
                                onClick = { showDialog.value = true }
                            )

                            // In this state Share has an empty handler. The share intent is built
                            // only in the Success branch, once a code exists.
                            ActionButton(
                                iconResId = R.drawable.ic_share,
                                label = stringResource(R.string.action_share),
                                onClick = { },

                                )

                        }
                    }


                }
                is InvitePartnerViewModel.InviteCodeUIState.Success -> {
                    // Show QR code with generated code
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same context and camera-intent setup as in the Loading branch. These are
                        // separate remembered instances, because each branch composes its own.
                        val context = LocalContext.current
                        val intent = remember { Intent(MediaStore.ACTION_IMAGE_CAPTURE) }

                        // The share text gets two arguments: the full code, and the part after the
                        // last '/' in upper case. For code "ab/Xy7" the second argument is "XY7".
                        // A code with no '/' is used whole, so "k9" becomes "K9".
                        val shareText = stringResource(
                            R.string.invitation_share_text,
                            state.code,
                            state.code.substringAfterLast('/').uppercase()
                        )
                        // ACTION_SEND with type "text/plain" lets any app that accepts plain text
                        // receive the share text as EXTRA_TEXT. Keyed on the text, so a new code
                        // is what gets shared.
                        val shareIntent = remember(shareText) {
                            Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, shareText)
                            }
                        }
                        // Permission launcher for camera
                        val launcher = rememberLauncherForActivityResult(
                            contract = ActivityResultContracts.RequestPermission()
                        ) { isGranted ->
                            if (isGranted) {
                                try {
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    // Handle error if needed, or log
                                }

                            }
                        }
                        // The QR code encodes the full code string, including anything before the
                        // last '/'. The caption below shows only the tail, in lower case: "ab/Xy7"
                        // appears as "xy7", while the share text carries "XY7".
                        QRCode(
                            data = state.code,
                            modifier = Modifier.size(250.dp),

                            )


                        // Generated code with descriptive text
                        Text(
                            text = stringResource(
                                R.string.unique_code_text,
                                state.code.substringAfterLast('/').lowercase()
                            ),
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontFamily = robotoFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )

                        // Three action buttons: Scan, Refresh, Share
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            val showDialog = remember { mutableStateOf(false) }
                            KinderDialog(
                                onDismiss = { showDialog.value = false },
                                onConfirm = {
                                    onRefreshClick()
                                    showDialog.value = false
                                },
                                visible = showDialog.value,
                                title = stringResource(R.string.refresh_code_dialog_title),
                                subtitle = stringResource(R.string.refresh_code_dialog_message),
                            )
                            // Scan button
                            ActionButton(
                                iconResId = R.drawable.scan_qr,
                                label = stringResource(R.string.action_scan),
                                onClick = {
                                    when {
                                        // Same permission flow as the Loading branch. A granted
                                        // permission starts the camera directly; otherwise
                                        // launcher asks for it and starts the camera only if the
                                        // user grants it.
                                        ContextCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.CAMERA
                                        ) == PackageManager.PERMISSION_GRANTED -> {
                                            // Permission already granted
                                            try {
                                                context.startActivity(intent)
                                            } catch (e: Exception) {
                                                // Handle error if needed, or log
                                            }

                                        }
                                        else -> {
                                            // Request permission
                                            launcher.launch(Manifest.permission.CAMERA)
                                        }
                                    }
                                }
                            )
                            // Refresh button
                            ActionButton(
                                iconResId = R.drawable.ic_replace,
                                label = stringResource(R.string.action_refresh),
                                onClick = { showDialog.value = true }
                            )

                            // Share puts the remembered ACTION_SEND intent inside a system chooser
                            // titled "Share code", so the user picks a target app on each tap.
                            // Because the intent is keyed on the share text, a refreshed code
                            // replaces the old one here. Any exception from startActivity is
                            // swallowed.
                            ActionButton(
                                iconResId = R.drawable.ic_share,
                                label = stringResource(R.string.action_share),
                                onClick = {
                                    try {
                                        context.startActivity(Intent.createChooser(shareIntent, "Share code"))
                                    } catch (e: Exception) {
                                        // Handle error if needed, or log
                                    }
                                }
                            )

                        }
                    }
                }
                is InvitePartnerViewModel.InviteCodeUIState.Error -> {
                    // Error shows the message from the state, prefixed with "Error: ", in the
                    // theme's error color. This branch has no retry action; only the connect
                    // button below stays available.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Error: ${state.message}",
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
                is InvitePartnerViewModel.InviteCodeUIState.NotLoggedIn -> {
                    // NotLoggedIn shows a fixed message in the error color. Idle, the next case,
                    // renders nothing, so in Idle only the two header texts and the connect button
                    // appear.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Please log in to generate invite code",
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
                is InvitePartnerViewModel.InviteCodeUIState.Idle -> {
                    // Idle state - don't show anything
                }
            }


            // The connect button sits outside the when, so it is shown in every state, including
            // Idle, Error and NotLoggedIn. Its tap goes straight to onConnectClick.
            KinderPrimaryButton(
                textResId = R.string.connectPartnerTitle,
                onClick = onConnectClick,
                containerColor = lightPink,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            )


        }
    }
}

/**
 * Screen entry point. state defaults to Idle, so a caller that passes no state sees only the
 * header texts and the connect button. The Try later button appears only when onTryLaterClick is
 * non-null.
 */
@Composable
fun InvitePartnerContent(
    onInviteClick: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: InvitePartnerViewModel.InviteCodeUIState = InvitePartnerViewModel.InviteCodeUIState.Idle,
    onRefreshClick: () -> Unit = {},
    showLogo: Boolean = true,
    onTryLaterClick: (() -> Unit)? = null
) {
    // The outer column takes the caller's modifier, fills the screen and paints the theme
    // background. Only the inner column scrolls, so the body and the Try later button scroll
    // together on short screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Scrollable body only
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The body receives the state, the callbacks and the logo flag. The caller's modifier
            // stays on the outer column and is not passed down.
            InvitePartnerBody(
                state = state,
                onInviteClick = onInviteClick,
                onConnectClick = onConnectClick,
                onRefreshClick = onRefreshClick,
                showLogo = showLogo
            )
            // A null callback means no Try later option is offered. A non-null one is shown below
            // the connect button, inside the scrolling area.
            if (onTryLaterClick != null) {
                TryLaterButton(onClick = onTryLaterClick)
            }
        }
    }
}

/**
 * Icon-above-label button used for Scan, Refresh and Share. The label also serves as the icon's
 * content description, so screen readers announce the same text that is shown.
 */
@Composable
fun ActionButton(
    iconResId: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 48.dp IconButton holds a 36.dp icon, and only this area responds to taps. The label
        // text below it is not clickable.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .size(48.dp)
        ) {
            // The onSurface tint recolors the drawable with the theme color, so the same resource
            // follows the light or dark theme.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = label,
                modifier = Modifier.size(36.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }

        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        )
    }
}

/**
 * The caller's modifier gets 32.dp of bottom padding added after it. This keeps space under the
 * button at the end of the scrolling column.
 */
@Composable
fun TryLaterButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier.padding(bottom = 32.dp)) {
        Text("Try later")
    }
}

// Previews
@MultiThemePreviews
@Composable
private fun InvitePartnerContentPreview() {
    // Default-state preview: with no state passed, InvitePartnerContent uses Idle, so only the
    // logo, the header texts and the connect button render.
    KinderTheme {
        InvitePartnerContent(
            onInviteClick = {},
            onConnectClick = {},
        )
    }
}

@MultiThemePreviews
@Composable
private fun InvitePartnerContentSuccessPreview() {
    KinderTheme {
        // With code "ABC/123" the QR code encodes the whole string, and the caption shows "123",
        // the part after the last '/' in lower case.
        InvitePartnerContent(
            onInviteClick = {},
            onConnectClick = {},
            state = InvitePartnerViewModel.InviteCodeUIState.Success(code = "ABC/123"),
        )
    }
}

@MultiThemePreviews
@Composable
private fun InvitePartnerContentWithBottomSheetActivePreview() {
    KinderTheme {
        // showLogo = true is the same as the default, so this preview renders the Idle layout with
        // the logo shown.
        InvitePartnerContent(
            onInviteClick = {},
            onConnectClick = {},
            showLogo = true
        )
    }
}
