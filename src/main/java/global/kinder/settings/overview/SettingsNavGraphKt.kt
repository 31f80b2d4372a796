/*
 * Builds the settings section as its own nested navigation graph inside a Scaffold whose top bar
 * shows the current screen's title and a back arrow. The route of the current back-stack entry is
 * mapped to a SettingsScreen, and that value feeds both the title text and the screen-view log.
 * System back and the arrow share one rule: pop inside the settings controller while an earlier
 * entry exists, else pop the parent controller. A ColorScheme extension also judges lightness from
 * the background colour's luminance.
 */
package global.kinder.settings.overview

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import global.kinder.login.robotoFamily
import global.kinder.navigation.LogFirebaseScreenView
import global.kinder.settings.babyinfo.BabyInfoScreen

@Composable
fun SettingsNavGraph(
    modifier: Modifier = Modifier,
    parentNavController: NavController? = null
) {
    // The controller is remembered across recompositions and is separate from parentNavController,
    // so popping it never touches the outer back stack.
    val settingsNavController = rememberNavController()
    // Observing the entry as state recomposes this function on each navigation, which refreshes
    // the title and the logged screen.
    val navBackStackEntry by settingsNavController.currentBackStackEntryAsState()
    // The route can be null before the NavHost has set its first destination.
    val currentRoute = navBackStackEntry?.destination?.route
    val currentScreen = SettingsScreen.fromRoute(currentRoute)

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Pop inside the settings graph first, otherwise leave settings via the parent controller
    BackHandler(enabled = true) {
        // Main is the start destination and the root of this stack, so on Main there is no
        // previous entry and back leaves settings. With a null parentNavController the handler is
        // still enabled, so at Main it takes the event and nothing happens.
        if (settingsNavController.previousBackStackEntry != null) {
            settingsNavController.popBackStack()
        } else {
            parentNavController?.popBackStack()
        }
    }

    // Runs on each recomposition with the current screen's resolved title and its class's simple
    // name.
    LogFirebaseScreenView(
        stringResource(currentScreen.title),
        currentScreen::class.java.simpleName
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(currentScreen.title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = robotoFamily
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (settingsNavController.previousBackStackEntry != null) {
                            settingsNavController.popBackStack()
                        } else {
                            parentNavController?.popBackStack()
                        }
                    }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        },
        content = { padding ->
            NavHost(
                navController = settingsNavController,
                startDestination = SettingsScreen.Main.route,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                composable(SettingsScreen.Main.route) {
                    main_settings()
                }
                composable(SettingsScreen.Invite.route) {
                    invite_partner()
                }
                composable(SettingsScreen.BabyInfo.route) {
                    // The callback pops only the settings controller, returning to whichever
                    // settings screen opened baby info.
                    BabyInfoScreen({ settingsNavController.popBackStack() })
                }
                composable(SettingsScreen.PrivacyPolicy.route) {
                    privacy_policy()
                }
                composable(SettingsScreen.About.route) {
                    about_this_app()
                }
                composable(SettingsScreen.ConnectCode.route) {
                    ConnectCodeScreen()
                }
            }
        }
    )
}

/**
 * For example, white has luminance 1.0 and counts as light, while black at 0.0 does not. A value
 * of exactly 0.5 counts as dark.
 */
@Composable
fun ColorScheme.isLight(): Boolean =
    background.luminance() > 0.5f
