/*
 * Shows the onboarding invite-partner screen and handles its side effects. On first composition it
 * tells the invite view model to set up for onboarding and to load an invite code. When an
 * InviteCode effect arrives, the code is stored in Compose state, which triggers building a share
 * intent for it. Partner-link events from the baby-names view model set a partner-connected sheet
 * state and then navigate to the main screen.
 */
package global.kinder.onboarding.invite

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import global.kinder.R
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.util.ShareExternalUtil

@Composable
internal fun InvitePartnerEffects(
    viewModel: InvitePartnerViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    val localContext = LocalContext.current

    var pendingShareCode by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the load request is sent once per entry into composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(InviteEffect.LoadInviteCode) }
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Re-runs only when the stored code changes, so receiving the same code twice in a row does
    // not rebuild the intent.
    LaunchedEffect(pendingShareCode) {
        pendingShareCode?.let {
            ShareExternalUtil.getShareExternalIntent(localContext, it)
        }
    }

    LaunchedEffect(Unit) {
        // Collection pauses while the lifecycle is below STARTED and resumes once it is started
        // again.
        viewModel.effects
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { effect ->
                when (effect) {
                    is InviteEffect.InviteCode -> {
                        // Writing this state is what wakes the effect above.
                        pendingShareCode = effect.code
                    }
                    InviteEffect.LoadInviteCode -> Unit // no-op
                }
            }
    }
}

@SuppressLint("ComposeViewModelForwarding")
@Composable
internal fun OnboardingInvitePartnerScreen(
    navigateToMain: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InvitePartnerViewModel = hiltViewModel<InvitePartnerViewModel>(),
    babyNamesViewModel: BabyNamesViewModel = hiltViewModel<BabyNamesViewModel>()
) {
    // Keyed on a constant, so onboarding setup runs once per entry into composition.
    LaunchedEffect(true) { viewModel.setupForOnboarding() }
    // Listen for partner connection events during onboarding
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        // Unlike the effects flow, this collection is not tied to the lifecycle and stops only
        // when the composable leaves composition.
        babyNamesViewModel.partnerLinkEvents.collect { event ->
            when (event) {
                is global.kinder.babyname.data.KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected -> {
                    // Show the partner-connected sheet, then go to the main screen
                    val title = context.getString(R.string.partnerConnectedTitle)
                    val subtitle = context.getString(R.string.partnerConnectedDescription)
                    babyNamesViewModel.setSheetState(
                        BabyNamesViewModel.HeartSheetState(true, subtitle, title)
                    )
                    // The sheet state is set before navigating, and other partner-link events are
                    // ignored.
                    navigateToMain()
                }
                else -> {}
            }
        }
    }
    InvitePartnerEffects(viewModel = viewModel)
    val inviteCode by viewModel.inviteCodeStateFlow.collectAsStateWithLifecycle()

    // Refresh regenerates and saves a code, while invite reloads the current one.
    InvitePartnerContent(
        onInviteClick = viewModel::loadInviteCode,
        onConnectClick = onConnectClick,
        modifier = modifier,
        state = inviteCode,
        onRefreshClick = viewModel::generateInviteCodeAndSave,
        onTryLaterClick = navigateToMain
    )
}
