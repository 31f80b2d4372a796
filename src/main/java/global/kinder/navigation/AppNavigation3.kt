package global.kinder.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSavedStateNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

import global.kinder.WebSocketViewModel
import global.kinder.babyname.BabyNamesScreen
import global.kinder.login.LoginScreen
import global.kinder.match.MatchedNamesScreen
import global.kinder.onboarding.babyinfo.OnboardingBabyInfoScreen
import global.kinder.onboarding.connect.OnboardingConnectCodePartnerScreen
import global.kinder.onboarding.invite.OnboardingInvitePartnerScreen
import global.kinder.settings.babyinfo.BabyInfoScreen
import global.kinder.settings.connect.SettingsConnectCodeScreen
import global.kinder.settings.connect.SettingsInvitePartnerScreen
import global.kinder.settings.overview.SettingsScreen
import global.kinder.settings.overview.SettingsScreenScaffold

// TODO does each entry have to return orientation locked to portrait?
@Composable
fun AppNavigation3() {
    // The root stack starts at Login. rememberNavBackStack keeps it across recreation, so the keys
    // must stay savable NavKeys.
    val rootBackStack = rememberNavBackStack(Login)
    // The ViewModel-store decorator depends on the saved-state decorator, so keep saved state
    // listed first.
    val rootDecorators = listOf(
        rememberSavedStateNavEntryDecorator(),
        rememberViewModelStoreNavEntryDecorator(),
    )
    // Back removes an entry only while more than one is left, so the root stack is never emptied
    // and NavDisplay always has an entry to show.
    NavDisplay(
        backStack = rootBackStack,
        // TODO does same logic repeat at home screen?
        // TODO dont show if logged out
        onBack = {
            if (rootBackStack.size > 1) {
                rootBackStack.removeLastOrNull()
            }
        },
        entryDecorators = rootDecorators,
        entryProvider = entryProvider {
            entry<Login> {
                // SessionRoot is added before Login is removed, so the stack is never empty
                // between the two steps.
                LoginScreen(
                    switchToSessionRoot = { isOnboardingComplete -> // bad naming, logic across screens
                        rootBackStack.add(SessionRoot(isOnboardingComplete))
                        rootBackStack.remove(Login) // prevents back navigation into login
                    }
                )
            }

            // The flag passed from LoginScreen picks the start screen: true opens Home, false
            // opens Onboarding. The WebSocketViewModel lives in this entry's own store, so it
            // lasts as long as SessionRoot stays on the root stack.
            entry<SessionRoot> { sessionRoot ->
                // Creates the WebSocketViewModel for this session entry
                hiltViewModel<WebSocketViewModel>()
                // The root stack is passed down so session actions can change root entries from
                // inside the nested display.
                MainNavDisplay(
                    rootBackStack = rootBackStack,
                    startScreen = if (sessionRoot.isLoggedIn) Home else Onboarding,
                )
            }
        },
    )
}

@Suppress("DuplicatedCode", "CyclomaticComplexMethod")
@Composable
private fun MainNavDisplay(
    rootBackStack: SnapshotStateList<NavKey>,
    startScreen: NavKey = Home,
) {
    // mainNavBackStack is remembered, so the session stack survives recomposition even though the
    // wrapper is rebuilt each time. The start screen only applies when that stack is first
    // created.
    val sessionBackStack = MainAppBackStack(
        rootBackStack = rootBackStack,
        mainNavBackStack = rememberNavBackStack(startScreen),
        nonReturnableScreen = Login,
    )

    // The same guard as the root display applies here: back never pops the session start screen.
    NavDisplay(
        backStack = sessionBackStack.backStack,
        onBack = {
            if (sessionBackStack.backStack.size > 1) {
                // Back goes through the wrapper, not the raw list, so its own rules for removal
                // apply.
                sessionBackStack.removeLastOrNull()
            }
        },
        entryDecorators = listOf(
            rememberSavedStateNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider {
            entry<Onboarding> {
                // With a partner the flow continues to the invite step. Without one it leaves
                // onboarding straight away.
                OnboardingBabyInfoScreen(onSaved = { hasPartner ->
                    if (hasPartner) {
                        sessionBackStack.add(OnboardingInvite)
                    } else {
                        sessionBackStack.exitOnBoarding()
                    }
                })
            }

            entry<OnboardingInvite> {
                OnboardingInvitePartnerScreen(
                    viewUserConnectCode = { sessionBackStack.exitOnBoarding() },
                    onShowConnectCodeFromTenor = { sessionBackStack.add(OnboardingConnect) },
                )
            }

            entry<OnboardingConnect> {
                OnboardingConnectCodePartnerScreen(
                    navigateAfterConnectingPartner = { sessionBackStack.exitOnBoarding() },
                    navigateAfterSkipConnecting = { sessionBackStack.exitOnBoarding() },
                    navigateAfterLoggingOut = { sessionBackStack.logout() },
                )
            }

            entry<Home> {
                BabyNamesScreen(
                    openSettings = { sessionBackStack.add(Settings) },
                    openMatches = { sessionBackStack.add(Matches) },
                )
            }

            entry<Matches> {
                MatchedNamesScreen(
                    navigateToHome = { sessionBackStack.add(OnboardingConnect) },
                    navigateAfterLoggingOut = { sessionBackStack.logout() },
                    onBackPress = sessionBackStack::removeLastOrNull,
                )
            }

            entry<Settings> {
                // One SettingsScreen value supplies both the title and the screen type, so the two
                // cannot drift apart.
                val screen = SettingsScreen.Main
                // The scaffold's own back action pops just this settings entry.
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsScreen(
                        navigateAfterLoggingOut = sessionBackStack::logout,
                        navigateToSettings = sessionBackStack::add,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsInfo> {
                val screen = SettingsScreen.BabyInfo
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    BabyInfoScreen(
                        navigateAfterBackOrSave = sessionBackStack::removeLastOrNull,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsInvite> {
                val screen = SettingsScreen.Invite
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsInvitePartnerScreen(
                        navigateAfterConnectingPartner = sessionBackStack::logout,
                        navigateToEnterCode = { sessionBackStack.add(SettingsConnect) },
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsConnect> {
                val screen = SettingsScreen.ConnectCode
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsConnectCodeScreen(
                        navigateAfterConnectingPartner = sessionBackStack::goToHome,
                        navigateAfterLoggingOut = sessionBackStack::logout,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsPrivacy> {
                val screen = SettingsScreen.PrivacyPolicy
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) {
                    // TODO add privacy policy screen content here
                }
            }

            entry<SettingsAboutKinder> {
                val screen = SettingsScreen.About
                SettingsScreenScaffold(
                    screenTitle = screen.title,
                    settingsScreen = screen,
                    popSettingsNavEntryFromStack = sessionBackStack::removeLastOrNull,
                ) {
                    // TODO add about kinder screen content here
                }
            }
        },
    )
}
