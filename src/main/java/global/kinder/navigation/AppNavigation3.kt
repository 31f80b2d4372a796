/*
 * Sets up the app's screen navigation as two nested NavDisplays. The root back stack holds only
 * Login and SessionRoot. A successful login swaps Login for SessionRoot, whose entry hosts
 * MainNavDisplay with its own session back stack wrapped in MainAppBackStack, together with the
 * root stack and the Login route. Session screens navigate only through that wrapper's add,
 * removeLastOrNull, exitOnBoarding, goToHome and logout. Both displays use saveable-state and
 * ViewModel-store decorators, so each entry keeps its own saved UI state and ViewModels for as
 * long as it stays on its stack.
 */
package global.kinder.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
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
import global.kinder.settings.info.AboutKinderScreen
import global.kinder.settings.info.PrivacyPolicyContent
import global.kinder.settings.overview.SettingsScreen
import global.kinder.settings.overview.SettingsScreenScaffold

// TODO does each entry have to return orientation locked to portrait?
@Composable
fun AppNavigation3() {
    // The root stack starts as just Login and is remembered in saveable form, so its keys are
    // restored after configuration changes.
    val rootBackStack = rememberNavBackStack(Login)
    // With these decorators, each root entry gets its own saved state and its own ViewModelStore,
    // which is cleared when that entry leaves the stack.
    val rootDecorators = listOf<NavEntryDecorator<NavKey>>(
        rememberSaveableStateHolderNavEntryDecorator(),
        rememberViewModelStoreNavEntryDecorator(),
    )
    NavDisplay(
        backStack = rootBackStack,
        // TODO does same logic repeat at home screen?
        // TODO dont show if logged out
        onBack = {
            if (rootBackStack.size > 1) {
                // The size check means back never pops the only entry, so the display always has
                // an entry to show.
                rootBackStack.removeLastOrNull()
            }
        },
        entryDecorators = rootDecorators,
        entryProvider = entryProvider {
            // The screen reports whether onboarding is complete, and that flag becomes the
            // SessionRoot argument.
            entry<Login> {
                // The push happens before the remove, so the stack never goes empty: [Login]
                // becomes [Login, SessionRoot], then [SessionRoot].
                LoginScreen(
                    onLoginSuccess = { isOnboardingComplete -> // bad naming, logic across screens
                        rootBackStack.add(SessionRoot(isOnboardingComplete))
                        rootBackStack.remove(Login) // prevents back navigation into login
                    }
                )
            }

            // The result of hiltViewModel is discarded. The call creates a WebSocketViewModel in
            // this entry's ViewModelStore, which lives as long as SessionRoot is on the root
            // stack.
            entry<SessionRoot> { sessionRoot ->
                // Creates the WebSocketViewModel for this session entry
                hiltViewModel<WebSocketViewModel>()
                // isLoggedIn picks the first session screen: true starts at Home, false starts at
                // Onboarding.
                MainNavDisplay(
                    rootBackStack = rootBackStack,
                    startScreen = if (sessionRoot.isLoggedIn) Home else Onboarding,
                )
            }
        },
    )
}

/**
 * Hosts every in-session screen on a session stack nested inside the SessionRoot entry. Each entry
 * wires its screen's callbacks to the MainAppBackStack wrapper, which also holds the root stack
 * and Login route used by logout and the other cross-stack moves.
 */
@Suppress("DuplicatedCode", "CyclomaticComplexMethod")
@Composable
private fun MainNavDisplay(
    rootBackStack: NavBackStack<NavKey>,
    startScreen: NavKey = Home,
) {
    // navBackStack is remembered, so the session stack survives recomposition even though the
    // wrapper is rebuilt each time. The start screen only applies when that stack is first
    // created.
    val sessionBackStack = MainAppBackStack(
        rootBackStack = rootBackStack,
        navBackStack = rememberNavBackStack(startScreen),
        loginRoute = Login,
    )

    // This inner display has its own decorator instances, so session entries get state and
    // ViewModel scopes separate from the root entries.
    NavDisplay(
        backStack = sessionBackStack.backStack,
        onBack = {
            if (sessionBackStack.backStack.size > 1) {
                // The pop goes through the wrapper, not straight to the raw stack, the same as all
                // other session navigation here.
                sessionBackStack.removeLastOrNull()
            }
        },
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider {
            entry<Onboarding> {
                // A saved baby profile with hasPartner true continues to OnboardingInvite. With
                // false, onboarding ends straight away.
                OnboardingBabyInfoScreen(onBabyInfoSaved = { hasPartner ->
                    if (hasPartner) {
                        sessionBackStack.add(OnboardingInvite)
                    } else {
                        sessionBackStack.exitOnBoarding()
                    }
                })
            }

            // Skipping the invite ends onboarding, and choosing to connect pushes the code entry
            // on top, so back returns to the invite.
            entry<OnboardingInvite> {
                OnboardingInvitePartnerScreen(
                    navigateToMain = { sessionBackStack.exitOnBoarding() },
                    onConnectClick = { sessionBackStack.add(OnboardingConnect) },
                )
            }

            entry<OnboardingConnect> {
                // Both connecting and postponing end onboarding the same way. Only the
                // not-logged-in case leaves the session through logout.
                OnboardingConnectCodePartnerScreen(
                    onConnected = { sessionBackStack.exitOnBoarding() },
                    onTryLater = { sessionBackStack.exitOnBoarding() },
                    onNotLoggedIn = { sessionBackStack.logout() },
                )
            }

            // Settings and Matches are pushed on top of Home, so back from either returns to Home.
            entry<Home> {
                BabyNamesScreen(
                    onShowSettings = { sessionBackStack.add(Settings) },
                    onShowMatches = { sessionBackStack.add(Matches) },
                )
            }

            // Connecting from Matches reuses the onboarding connect entry, so its success and
            // try-later outcomes also call exitOnBoarding.
            entry<Matches> {
                MatchedNamesScreen(
                    onConnectClick = { sessionBackStack.add(OnboardingConnect) },
                    onLogin = { sessionBackStack.logout() },
                    onBack = sessionBackStack::removeLastOrNull,
                )
            }

            // Settings pages share one pattern: a SettingsScreen value supplies the scaffold title
            // and screen, and the scaffold's back pops one entry.
            entry<Settings> {
                val screen = SettingsScreen.Main
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsScreen(
                        onLogout = sessionBackStack::logout,
                        onAddScreen = sessionBackStack::add,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsInfo> {
                val screen = SettingsScreen.BabyInfo
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    BabyInfoScreen(
                        onSave = sessionBackStack::removeLastOrNull,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            // Connecting from settings pushes SettingsConnect, keeping the user inside the
            // settings pages instead of the onboarding connect entry.
            entry<SettingsInvite> {
                val screen = SettingsScreen.Invite
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsInvitePartnerScreen(
                        onNotLoggedIn = sessionBackStack::logout,
                        onConnectClick = { sessionBackStack.add(SettingsConnect) },
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            entry<SettingsConnect> {
                val screen = SettingsScreen.ConnectCode
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    SettingsConnectCodeScreen(
                        onSuccess = sessionBackStack::goToHome,
                        notLoggedIn = sessionBackStack::logout,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }

            // Static policy text whose only navigation is back.
            entry<SettingsPrivacy> {
                val screen = SettingsScreen.PrivacyPolicy
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    PrivacyPolicyContent(Modifier.padding(innerPadding))
                }
            }

            // Static about page whose only navigation is back.
            entry<SettingsAboutKinder> {
                val screen = SettingsScreen.About
                SettingsScreenScaffold(
                    title = screen.title,
                    screen = screen,
                    onBack = sessionBackStack::removeLastOrNull,
                ) { innerPadding ->
                    AboutKinderScreen(Modifier.padding(innerPadding))
                }
            }
        },
    )
}
