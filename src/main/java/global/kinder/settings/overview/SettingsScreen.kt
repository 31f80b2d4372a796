/*
 * Builds the settings screen: a route table, the scrollable body with its delete-account dialog, a
 * collector that turns one-shot view model effects into navigation, logout, activity starts or
 * toasts, and a shared back-arrow scaffold. SettingsScreen ties them together, reading uiState for
 * the body and handing the effects flow to SettingsEffects. User actions travel from the body
 * through onEvent to SettingsViewModel, which answers either by changing state, such as the dialog
 * flag, or by emitting an effect. State and effects stay apart, so a shown dialog survives
 * recomposition while navigation fires once per emission.
 */
package global.kinder.settings.overview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation3.runtime.NavKey
import global.kinder.R
import global.kinder.customnames.CustomNameActivity
import global.kinder.login.robotoFamily
import global.kinder.navigation.LogFirebaseScreenView
import global.kinder.navigation.SettingsAboutKinder
import global.kinder.navigation.SettingsInfo
import global.kinder.navigation.SettingsInvite
import global.kinder.navigation.SettingsPrivacy
import global.kinder.settings.component.KinderDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Pairs each settings destination with a route string and a title string resource; the objects are
 * singletons matched by route in fromRoute.
 */
sealed class SettingsScreen(val route: String, @StringRes val title: Int) {
    object Main : SettingsScreen("settingsMainScreen", R.string.settingsTitle)
    object Invite : SettingsScreen("settingsInviteScreen", R.string.sendInvite)
    object PrivacyPolicy :
        SettingsScreen("settingsPrivacyPolicy", R.string.setting_privacyPolicy)

    object About : SettingsScreen("settingsAboutKinder", R.string.aboutKinderTitle)
    object ConnectCode : SettingsScreen("connectCode", R.string.connectPartnerTitle)
    object BabyInfo : SettingsScreen("settingsBabyInfo", R.string.babySurname)
    companion object {
        /**
         * Null or unrecognised routes resolve to Main; for example fromRoute(null) and
         * fromRoute("settingsUnknown") both return Main, while "settingsBabyInfo" returns
         * BabyInfo.
         */
        fun fromRoute(route: String?): SettingsScreen {
            return when (route) {
                Invite.route -> Invite
                BabyInfo.route -> BabyInfo
                PrivacyPolicy.route -> PrivacyPolicy
                About.route -> About
                Main.route -> Main
                else -> Main
            }
        }
    }
}

/**
 * Stateless body: the dialog shows only while state.showDeleteDialog is true, and its buttons only
 * send events, so closing it depends on the view model resetting that flag, at once on dismiss and
 * after the delete attempt on confirm.
 */
@Composable
fun SettingsBody(
    state: SettingsUiState,
    onEvent: (SettingEvent) -> Unit,
    isLoggedIn: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // isLoggedIn is passed as a function rather than a Boolean, so the content can query the
        // current sign-in state itself.
        SettingsContent(onEvent, isLoggedIn = isLoggedIn)
        KinderDialog(
            visible = state.showDeleteDialog,
            onConfirm = { onEvent(SettingEvent.DeleteAccountConfirmation) },
            onDismiss = { onEvent(SettingEvent.DeleteAccountDismiss) },
            title = stringResource(id = R.string.settingsDeleteAccount),
            subtitle = stringResource(id = R.string.delete_account_confirmation)
        )
    }
}

/**
 * Handles one-shot effects apart from state; context and owner default to the composition's
 * current ones.
 */
@Composable
fun SettingsEffects(
    effects: Flow<SettingsEffect>,
    onLogout: () -> Unit,
    onAddScreen: (NavKey) -> Unit,
    context: Context = LocalContext.current,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Lets the long-running effect read the latest context without restarting when the context
    // changes.
    val currentContext by rememberUpdatedState(context)

    // The Unit key starts one collector per entry into composition and keeps the owner and
    // callbacks captured at that time. Collection runs only while the lifecycle is at least
    // STARTED; the effects SharedFlow has no replay, so effects emitted while stopped are not
    // delivered.
    LaunchedEffect(Unit) {
        effects.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { effect ->
                when (effect) {
                    SettingsEffect.NavigateToPrivacyPolicy -> onAddScreen(SettingsPrivacy)
                    SettingsEffect.NavigateToAboutKinder -> onAddScreen(SettingsAboutKinder)
                    SettingsEffect.NavigateToBabyInfo -> onAddScreen(SettingsInfo)
                    SettingsEffect.NavigateToInvite -> onAddScreen(SettingsInvite)
                    SettingsEffect.NavigateToLogin -> onLogout()
                    SettingsEffect.NavigateToCustomName -> {
                        val intent = Intent(currentContext, CustomNameActivity::class.java)
                        context.startActivity(intent)
                    }
                    is SettingsEffect.ShowToast -> {
                        Toast.makeText(currentContext, effect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }
}

@Composable
fun SettingsScreen(
    onLogout: () -> Unit,
    onAddScreen: (NavKey) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingsViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops reading uiState while the screen is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    SettingsEffects(model.effects, onLogout, onAddScreen)
    SettingsBody(uiState, model::onEvent, model::isLoggedIn, modifier,)
}

/**
 * Shared chrome for settings sub-screens: logs a screen view and draws a top bar with the title
 * and a back arrow above the given content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ComposeModifierMissing")
@Composable
fun SettingsScreenScaffold(
    @StringRes title: Int,
    screen: SettingsScreen,
    onBack: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Null when no back-dispatcher owner is provided, in which case the arrow with no onBack does
    // nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Logged with the resolved title text and the screen object's simple class name, for example
    // "About".
    LogFirebaseScreenView(stringResource(title), screen.javaClass.simpleName)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = robotoFamily
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Without an explicit handler, fall back to the system back dispatcher
                            if (onBack != null) {
                                onBack()
                            } else {
                                dispatcher?.onBackPressed()
                            }
                        },
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.settings_back_button)
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary,
                )
            )
        },
        content = content
    )
}
