/*
 * Builds the name-lists screen: a back bar over three tabs for matches, liked names and rejected
 * names. Each tab collects its own view model's flow and turns the Loading, Empty and Success
 * states into a spinner, a message or a lazy list. That list mixes section headers with name rows.
 * Every row can share its name through the system chooser, and rows on the liked and rejected tabs
 * can also remove the name through their view model. When there are no matches and no partner
 * link, the matches tab shows a partner-connection prompt instead.
 */
package global.kinder.match

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import global.kinder.KinderTheme
import global.kinder.kinderColors
import global.kinder.R
import global.kinder.adapters.ListItem
import global.kinder.babyname.BabyNameModel
import global.kinder.onboarding.invite.InvitePartnerEffects
import global.kinder.onboarding.invite.InvitePartnerViewModel
import global.kinder.settings.connect.ConnectionStateScreen
import global.kinder.settings.connect.PartnerConnectionViewModel

/**
 * Prompt shown in the matches tab while nothing can be matched yet; it gets the login state from
 * the connection view model and hands both view models' concerns to the shared connection screen.
 */
@Composable
fun ConnectPartnerScreen(
    onLoginClick: () -> Unit,
    onConnectClick: () -> Unit,
    modifier: Modifier = Modifier,
    inviteViewModel: InvitePartnerViewModel = hiltViewModel(),
    viewModel: PartnerConnectionViewModel = hiltViewModel()
) {
    // Hooks the invite view model's effects into this composition; the same instance goes to the
    // connection screen below, so the prompt and its effects act on one invite state.
    InvitePartnerEffects(inviteViewModel)
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Shown only while no partner is connected, so the connected state and its disconnect action
    // are not needed here.
    ConnectionStateScreen(
        isLoggedIn = uiState.isLoggedIn,
        isPartnerConnected = false,
        invitePartnerViewModel = inviteViewModel,
        onLoginClick = onLoginClick,
        onDisconnectClick = {},
        onConnectClick = onConnectClick,
        modifier = modifier,
        showConnectedState = false
    )
}

/**
 * Message pinned to the top centre with 16dp of space above it, used by all three tabs when their
 * list is empty.
 */
@Composable
fun EmptyContent(text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text)
    }
}

/**
 * Starts from Loading so the first frame shows the spinner until the view model's flow emits.
 */
@Composable
fun LikedNamesScreen(modifier: Modifier = Modifier, viewModel: LikedNamesViewModel = hiltViewModel()) {
    val likedNamesState by viewModel.likedNames.collectAsState(LikedNamesViewModel.LikedNameUIViewModel.Loading)
    when(val state = likedNamesState) {
        is LikedNamesViewModel.LikedNameUIViewModel.Loading ->
            LoadingContent(modifier)
        is LikedNamesViewModel.LikedNameUIViewModel.Error -> {
            // TODO
        }
        is LikedNamesViewModel.LikedNameUIViewModel.Empty ->
            EmptyContent(stringResource(R.string.no_likes_yet), modifier)
        is LikedNamesViewModel.LikedNameUIViewModel.Success ->
            NamesListContent(state.data, modifier) {
                // The list hands back a ListItem, and only BabyNameModel values are passed to the
                // view model for removal; any other kind is ignored.
                if (it is BabyNameModel) {
                    viewModel.removeLikedName(it)
                }
            }
    }
}

/**
 * Spinner at the top centre, filling the space the list will take.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Hosts the tab screen in the app theme and decides what the matches tab shows, from the match
 * count and the partner link.
 */
@Composable
fun MatchedNamesScreen(
    onConnectClick: () -> Unit,
    onLogin: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MatchedNamesViewModel = hiltViewModel()
) {
    KinderTheme {
        // Starts at 0 until the count flow emits, so the first frame decides on the partner link
        // alone.
        val matchCount by viewModel.matchesCount.collectAsState(0)
        // isConnected() only reads the partner link, which is observed here, so the first frame
        // already knows which branch to show and a new link changes it, with no blocking.
        val partnerLink by viewModel.kinderRepo.partnerLink.collectAsState()
        // Keyed on partnerLink, so isConnected() runs again only when the link value changes and
        // not on every recomposition.
        val isConnected = remember(partnerLink) { viewModel.isConnected() }
        NameScreensWithTabs(onBack, {
            // Either condition is enough: 0 matches with a link shows the (possibly empty) matches
            // list, 3 matches without a link still shows them, and only 0 matches with no link
            // shows the connect prompt.
            if (matchCount > 0 || isConnected) {
                MatchesScreen(modifier)
            } else {
                ConnectPartnerScreen(onLogin, onConnectClick)
            }
        })
    }
}

/**
 * No remove callback is passed, so match rows show only the share button.
 */
@Composable
fun MatchesScreen(modifier: Modifier = Modifier, viewModel: MatchesViewModel = hiltViewModel()) {
    val matchesState by viewModel.matches.collectAsState(MatchesViewModel.MatchesUIViewModel.Loading)

    when(val state = matchesState) {
        is MatchesViewModel.MatchesUIViewModel.Loading ->
            LoadingContent(modifier)
        is MatchesViewModel.MatchesUIViewModel.Error -> {
            // TODO
        }
        is MatchesViewModel.MatchesUIViewModel.Empty ->
            EmptyContent(stringResource(R.string.noMatchesText), modifier)
        is MatchesViewModel.MatchesUIViewModel.Success ->
            NamesListContent(state.data, modifier)
    }
}

/**
 * Renders only BabyNameModel items; any other ListItem produces nothing.
 */
@Composable
fun NameItemRow(item: ListItem, modifier: Modifier = Modifier, onRemoveClick: (() -> Unit)? = null) {
    if (item is BabyNameModel) {
        val context = LocalContext.current
        Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the name take all width left over after the fixed-size buttons, so
                // long names cannot push the buttons off the row.
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1f)
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = {
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            // Plain-text share message built from the name and its gender value.
                            putExtra(Intent.EXTRA_TEXT, "Check out this baby name: ${item.name} (${item.gender.value})")
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        context.startActivity(shareIntent)
                    }, modifier = Modifier.size(40.dp)) {
                        Icon(
                            painter = painterResource(R.drawable.ic_share),
                            contentDescription = null
                        )
                    }
                    // The spacer and remove button exist only when a callback is given, so a row
                    // without one keeps the share button alone at the end.
                    if (onRemoveClick != null) {
                        Spacer(Modifier.width(16.dp))
                        IconButton(onClick = onRemoveClick, modifier = Modifier.size(40.dp)) {
                            Icon(
                                painter = painterResource(R.drawable.ic_remove),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Back bar, tab row and the selected tab's content stacked in one column; the matches tab content
 * comes from the caller, the other two are fixed here.
 */
@Composable
fun NameScreensWithTabs(toolBarOnClick: () -> Unit, getMatchesScreen: @Composable () -> Unit, modifier: Modifier = Modifier) {
    // The order of these titles must match the indexes in the when below: 0 matches, 1 liked, 2
    // rejected.
    val tabs = listOf(
        stringResource(R.string.matchesTitle),
        stringResource(R.string.likedNames),
        stringResource(R.string.rejectedNames)
    )
    // Held with remember, so the tab survives recomposition but resets to matches when this leaves
    // composition or on a configuration change.
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {},
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButton(onClick = toolBarOnClick) {
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = null
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background,
                navigationIconContentColor = MaterialTheme.kinderColors.onIconGray
            )
        )
        TabRow(
            selectedTabIndex = selectedTabIndex,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = { selectedTabIndex = index },
                    text = { Text(title) }
                )
            }
        }
        // Only the selected tab is composed; switching tabs drops the other content from
        // composition, along with its collectors.
        when (selectedTabIndex) {
            0 -> getMatchesScreen()
            1 -> {
                LikedNamesScreen()
            }

            2 -> RejectedNamesScreen()
        }
    }
}

/**
 * Section items become headers and BabyNameModel items become name rows; any other item renders
 * nothing.
 */
@Composable
fun NamesListContent(items: List<ListItem>, modifier: Modifier = Modifier, onRemove: ((ListItem) -> Unit)? = null) {
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        items(items) { item ->
            if (item.isSection) {
                SectionHeaderRow(item)
            } else if (item is BabyNameModel) {
                // Wraps the callback into a no-argument lambda bound to this item, so the row need
                // not know its data; a null onRemove stays null and hides the remove button.
                NameItemRow(item, onRemoveClick = onRemove?.let { { it(item) } })
            }
        }
    }
}

@Composable
fun RejectedNamesScreen(modifier: Modifier = Modifier, viewModel: RejectedViewModel = hiltViewModel()) {
    val rejectedState by viewModel.rejected.collectAsState(RejectedViewModel.RejectedUIViewModel.Loading)
    when(val state = rejectedState) {
        is RejectedViewModel.RejectedUIViewModel.Loading ->
            LoadingContent(modifier)
        is RejectedViewModel.RejectedUIViewModel.Error -> {
            // TODO
        }
        is RejectedViewModel.RejectedUIViewModel.Empty ->
            EmptyContent(stringResource(R.string.no_dislikes_yet), modifier)
        is RejectedViewModel.RejectedUIViewModel.Success ->
            NamesListContent(state.data, modifier) {
                if (it is BabyNameModel) {
                    viewModel.removeRejected(it)
                }
            }
    }
}

/**
 * Header row with an optional icon and an optional bold title, taken from the item's resource ids.
 */
@Composable
fun SectionHeaderRow(item: ListItem, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 0 marks a missing resource, so the icon is skipped; with both ids at 0 the row is an
            // empty padded strip.
            if (item.imageResource != 0) {
                // Unspecified tint keeps the drawable's own colours instead of the content colour.
                Icon(
                    painter = painterResource(item.imageResource),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = Color.Unspecified
                )
                    // The gap follows the icon only, so a title without an icon starts flush at
                    // the padding.
                    Spacer(Modifier.width(10.dp))
            }
            if (item.titleResource != 0) {
                Text(
                    text = stringResource(item.titleResource),
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}
