/*
 * Shows the baby-name card screen and connects its view model to Android-side effects. Three
 * effects keyed on Unit run once on entry: analytics plus a profile refresh, navigation commands,
 * and partner-link events. A fourth, keyed on connectivity, shows an offline snackbar. Clicks go
 * to the view model as actions, come back through navigationFlow and end up as a callback or an
 * activity start.
 */
package global.kinder.babyname

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import global.kinder.babyname.composable.BabyNameMainScreen
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.filter.legacy.NameFilterActivity
import global.kinder.util.AnalyticsUtil

/**
 * The view model is passed down to BabyNameMainScreen, which this lint rule would otherwise flag.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
fun BabyNamesScreen(
    onShowSettings: () -> Unit,
    onShowMatches: () -> Unit,
    viewModel: BabyNamesViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // remember keeps one host across recompositions, and both the offline effect and
    // BabyNameMainScreen use it.
    val snackbarHostState = remember { SnackbarHostState() }

    val isConnected by viewModel.networkState.collectAsState()
    // Screen tracking needs an activity context; any other context falls back to a plain named
    // event.
    LaunchedEffect(Unit) {
        if (context is ComponentActivity) {
            AnalyticsUtil.trackActivityScreen(context, "Name Cards")
        } else {
            AnalyticsUtil.trackMixPanelEvent("Name Cards Screen Viewed")
        }
        viewModel.refresh()
        viewModel.triggerUpdateProfile()
    }
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen is composed, so each emitted command is
        // handled in order.
        viewModel.navigationFlow.collect { command ->
            when (command) {
                BabyNameNavigationTarget.ShowNameFilter -> {
                    // The profile fetch is triggered before NameFilterActivity is launched.
                    viewModel.triggerFetchProfile()

                    context.startActivity(Intent(context, NameFilterActivity::class.java))
                }

                BabyNameNavigationTarget.ShowSettings -> onShowSettings.invoke()
                BabyNameNavigationTarget.ShowMatches -> onShowMatches.invoke()
                BabyNameNavigationTarget.ShowReview -> {
                    // A review needs an activity; otherwise the command is dropped.
                    if (context is ComponentActivity) {
                        viewModel.showReview(context)
                    }
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        // Only PartnerLinkDeleted shows a toast, and every other event is ignored.
        viewModel.partnerLinkEvents.collect { event ->
            when (event) {
                is KinderRepositoryImpl.PartnerLinkEvent.PartnerLinkDeleted -> {
                    Toast.makeText(context, "Partner disconnected", Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
    }
    LaunchedEffect(Unit) {
        viewModel.refresh()
        viewModel.triggerUpdateProfile()
    }

    // The effect restarts on each change of isConnected, and cancelling it removes a snackbar that
    // is still showing.
    LaunchedEffect(isConnected) {
        if (!isConnected)
            snackbarHostState.showSnackbar("No Internet Connection", "Retry")
    }

    // Reset only changes dialog state and does not navigate.
    BabyNameMainScreen(
        viewModel = viewModel,
        onSettingsClick = { viewModel.dispatch(BabyNameAction.ShowSettings) },
        onMatchesClick = { viewModel.dispatch(BabyNameAction.ShowMatches) },
        onFilterClick = { viewModel.dispatch(BabyNameAction.ShowNameFilter) },
        onResetClick = { viewModel.setResetDialogState(true) },
        snackbarHostState = snackbarHostState
    )
}
