/*
 * Renders the baby-name swiping screen by collecting the view model's UI state, network state and
 * sheet state, and laying them out in one full-width Box. The upper two-thirds show the nav bar
 * plus a loading spinner, a card stack, an error text or a reset dialog, chosen by the UI state.
 * The lower third holds the swipe buttons and an optional banner ad. CardStack reports a
 * CardStackComponent through a callback, and the screen keeps it in remembered state so the
 * buttons can call swipeLeft, swipeRight and undoSwipe on it. The last swiped item passes the
 * other way, from the stack to the button row, and a dimmed bottom sheet is drawn over everything
 * whenever the sheet state is visible.
 */
package global.kinder.babyname.composable

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import global.kinder.KinderTheme
import global.kinder.R
import global.kinder.babyname.BabyNameAction
import global.kinder.babyname.BabyNameUIState
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.babyname.SwipedItem
import global.kinder.babyname.card.BabyNameCard
import global.kinder.babyname.card.CardStackComponent
import global.kinder.babyname.reset.CustomAlertDialog
import global.kinder.match.BottomSheetWithHeartContent
import global.kinder.util.AnalyticsUtil

/**
 * The default snackbarHostState is remembered here, so a caller that passes none gets a host that
 * survives recomposition but is recreated if the screen leaves composition; onResetClick is only
 * forwarded to the nav bar.
 */
@Composable
fun BabyNameMainScreen(
    viewModel: BabyNamesViewModel,
    onSettingsClick: () -> Unit,
    onMatchesClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
    onResetClick: () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // Read once during composition because the reset lambdas run outside composition, where
    // LocalContext cannot be read; they use this captured context for their toasts.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    // showAdViewIfRequired runs only on first composition and remember keeps its answer, so a
    // later change in ad eligibility is not picked up until the screen is composed again from
    // scratch.
    val isShowingAds = remember { mutableStateOf(viewModel.showAdViewIfRequired()) }
    val isNetworkAvailable by viewModel.networkState.collectAsState()
    val sheetState by viewModel.sheetState.collectAsState()
    // Stays null until CardStack reports its first swipe; BabyNameActions receives it on every
    // recomposition.
    var lastSwipedItem by remember { mutableStateOf<SwipedItem?>(null) }
    // Null until CardStack hands over its component, so every button lambda uses a safe call and
    // does nothing before then or while no stack is shown.
    val cardStackComponent = remember { mutableStateOf<CardStackComponent?>(null) }

    // Derived list
    val babyCardlist: List<BabyNameCard> = if (uiState is BabyNameUIState.CreateCardsBabyNameUIState.CreateCards) {
        (uiState as BabyNameUIState.CreateCardsBabyNameUIState.CreateCards).babyCardNameList
    } else {
        // Every state other than CreateCards yields an empty list, and only the CreateCards branch
        // below reads it.
        emptyList()
    }

    KinderTheme {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            ) {
                // The banner's height comes from its text plus 8 dp of vertical padding, while the
                // top area below is pushed down by a fixed 40 dp when offline; the two are not
                // measured against each other.
                if (!isNetworkAvailable) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Red.copy(alpha = 0.5f))
                            .padding(vertical = 4.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                        ) {
                            Text(
                                text = "You are offline",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White
                            )
                        }
                    }
                }

                // Top part: navigation bar and the card area, pushed down while the offline banner is shown
                Box(
                    modifier = Modifier
                        .fillMaxHeight(0.66f)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(horizontal = 16.dp)
                        .padding(top = if (!isNetworkAvailable) 40.dp else 0.dp)
                ) {
                    // Arguments are passed by position, so their order must match BabyNameNavBar's
                    // parameter order exactly.
                    BabyNameNavBar(
                        onSettingsClick,
                        onMatchesClick,
                        onFilterClick,
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        "",
                        onResetClick
                    )

                    // Any state not listed falls into else and leaves the card area showing only
                    // the nav bar.
                    when (uiState) {
                        is BabyNameUIState.CreateCardsBabyNameUIState.Loading -> {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }

                        is BabyNameUIState.CreateCardsBabyNameUIState.CreateCards -> {
                            // A CreateCards state whose list is empty is handled like
                            // EmptyNameList and shows the same reset dialog.
                            if (babyCardlist.isNotEmpty()) {
                                // aspectRatio(1f) with fillMaxHeight makes the stack a square
                                // sized to the height of the 66% box and anchored to its bottom,
                                // below the nav bar.
                                CardStack(
                                    viewModel,
                                    babyCardlist,
                                    { lastSwipedItem = it },
                                    Modifier
                                        .aspectRatio(1f)
                                        .fillMaxHeight()
                                        .align(Alignment.BottomCenter),
                                    { component: CardStackComponent ->
                                        cardStackComponent.value = component
                                    }
                                )
                            } else {
                                // Lambdas are positional: the first closes the dialog, the second
                                // dispatches ShowNameFilter and the third resets; this block is
                                // duplicated for EmptyNameList, so the two must be changed
                                // together.
                                CustomAlertDialog(
                                    { viewModel.setResetDialogState(false) },
                                    { viewModel.dispatch(BabyNameAction.ShowNameFilter) },
                                    {
                                        AnalyticsUtil.trackMixPanelEvent("Reset")
                                        // With no rejected names there is nothing to reset, so a
                                        // toast reports zero instead; either way the dialog state
                                        // is set to false afterwards.
                                        if (viewModel.rejected.isEmpty()) {
                                            Toast.makeText(context, "0 " + context.resources.getString(R.string.rejectedNames), Toast.LENGTH_SHORT).show()
                                        } else {
                                            viewModel.resetRejected()
                                        }
                                        viewModel.setResetDialogState(false)
                                    }
                                )
                            }
                        }

                        is BabyNameUIState.CreateCardsBabyNameUIState.CreateCardsError -> {
                            // Shown in place of the stack; no retry is offered from this screen.
                            Text(
                                text = "Error loading names",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Red
                            )
                        }

                        is BabyNameUIState.CreateCardsBabyNameUIState.EmptyNameList -> {
                            // Same three callbacks as the empty CreateCards branch, in the same
                            // order.
                            CustomAlertDialog(
                                { viewModel.setResetDialogState(false) },
                                { viewModel.dispatch(BabyNameAction.ShowNameFilter) },
                                {
                                    AnalyticsUtil.trackMixPanelEvent("Reset")
                                    if (viewModel.rejected.isEmpty()) {
                                        Toast.makeText(context, "0 " + context.resources.getString(R.string.rejectedNames), Toast.LENGTH_SHORT).show()
                                    } else {
                                        viewModel.resetRejected()
                                    }
                                    viewModel.setResetDialogState(false)
                                }
                            )
                        }

                        else -> Unit
                    }
                }

                // Bottom part: swipe actions and the optional banner ad
                Box(
                    modifier = Modifier
                        .fillMaxHeight(0.33f)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // Each button only acts on the remembered component, so taps are silently
                    // ignored until CardStack has supplied one.
                    BabyNameActions(
                        { cardStackComponent.value?.swipeLeft() },
                        { cardStackComponent.value?.swipeRight() },
                        { cardStackComponent.value?.undoSwipe() },
                        lastSwipedItem,
                        Modifier.align(Alignment.Center)
                    )

                    // Because isShowingAds is remembered once, the ad either appears for the whole
                    // time this composition is alive or never does.
                    if (isShowingAds.value) {
                        // The factory runs once when the view is created, so the ad is requested a
                        // single time rather than on every recomposition; onRelease then destroys
                        // it.
                        AndroidView(
                            factory = { ctx ->
                                AdView(ctx).apply {
                                    setAdSize(AdSize.BANNER)
                                    // The ad unit id comes from a string resource, so it can
                                    // change per build without code changes.
                                    adUnitId = ctx.getString(R.string.banner_ad_unit_id)
                                    loadAd(AdRequest.Builder().build())
                                }
                            },
                            // Leaving composition releases the ad and what it loaded.
                            onRelease = { it.destroy() },
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .heightIn(min = 50.dp)
                                .padding(bottom = 20.dp)
                        )
                    }
                }

                // Declared after the action area and aligned to the bottom, so snackbars draw over
                // the buttons and the ad.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )

                // Declared last in the outer Box so the overlay covers everything, snackbars
                // included; clickable with a null indication gives no ripple when the dim area is
                // tapped.
                if (sheetState.isVisible) {
                    // Dimmed overlay; tapping it hides the sheet
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.5f))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { viewModel.setSheetState(sheetState.copy(isVisible = false)) }
                    ) {
                        // The sheet is a fixed 400 dp tall with 48 dp rounded top corners, placed
                        // at the bottom of the overlay.
                        Box(
                            modifier = Modifier
                                .height(400.dp)
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .background(
                                    MaterialTheme.colorScheme.background,
                                    RoundedCornerShape(topStart = 48.dp, topEnd = 48.dp)
                                )
                                .padding(16.dp)
                        ) {
                            // onDismiss does the same as tapping the overlay: copy keeps the title
                            // and body and only clears isVisible, so the content is still there if
                            // the sheet is shown again.
                            BottomSheetWithHeartContent(
                                title = sheetState.title,
                                bodyContent = sheetState.body,
                                onDismiss = { viewModel.setSheetState(sheetState.copy(isVisible = false)) },
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}
