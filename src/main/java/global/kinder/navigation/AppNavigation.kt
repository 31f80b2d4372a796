/*
 * Builds the app's navigation host from nested graphs. The host opens on the "login" graph, the
 * "onboarding" and "main" graphs sit beside it, and "settings" sits inside "main". The login
 * screen's callback decides where control goes next: to "main" or to "onboarding". Every graph
 * builder gets the same NavHostController, so each navigate and popBackStack call works on one
 * shared back stack.
 */
package global.kinder.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import global.kinder.login.LoginScreen
import global.kinder.settings.babyinfo.BabyInfoScreen
import global.kinder.settings.overview.SettingsScreen
import global.kinder.settings.overview.SettingsScreenScaffold

@Composable
fun AppNavigation() {
    // rememberNavController keeps one controller across recompositions, so the back stack survives
    // them.
    val navController: NavHostController = rememberNavController()

    // "login" has to match the route string that loginNavGraph registers for its nested graph, or
    // the host has no valid start.
    NavHost(
        navController = navController,
        startDestination = "login"
    ) {
        loginNavGraph(navController)
        onboardingGraph(navController)
        mainNavGraph(navController)
    }
}

fun NavGraphBuilder.loginNavGraph(navController: NavHostController) {
    // route names the nested graph, and startDestination is the screen that opens when something
    // navigates to that graph.
    navigation(
        startDestination = Screen.LoginScreen.route,
        route = "login"
    ) {
        composable(route = Screen.LoginScreen.route) {
            // The login graph is removed from the back stack once the user moves on
            LoginScreen({ isDeeplinkRedirectToMainScreen ->
                if (isDeeplinkRedirectToMainScreen) {
                    navController.navigate("main") {
                        popUpTo("login") { inclusive = true }
                    }
                } else {
                    navController.navigate("onboarding") {
                        popUpTo("login") { inclusive = true }
                    }
                }
            })
        }
    }
}

fun NavGraphBuilder.mainNavGraph(navController: NavHostController) {
    // Navigating to "main", as login does, lands on Screen.BabyNamesScreen.route first.
    navigation(
        startDestination = Screen.BabyNamesScreen.route,
        route = "main"
    ) {
        composable(route = Screen.BabyNamesScreen.route) {

        }
        composable(route = Screen.MatchedNamesScreen.route) {

        }

        // The settings graph is nested in "main", so navigating to "settings" opens
        // SettingsScreen.Main.route.
        settingsGraph(navController)
    }
}

fun NavGraphBuilder.onboardingGraph(navController: NavHostController) {
    // Login's false branch arrives here, so onboarding starts at Screen.BabyInfoScreen.route.
    navigation(
        startDestination = Screen.BabyInfoScreen.route,
        route = "onboarding"
    ) {
        composable(route = Screen.BabyInfoScreen.route) {

        }
        composable(route = Screen.InviteScreen.route) {

        }
        composable(route = Screen.ConnectCodePartnerScreen.route) {

        }
    }
}

fun NavGraphBuilder.settingsGraph(navController: NavHostController) {
    navigation(
        startDestination = SettingsScreen.Main.route,
        route = "settings"
    ) {
        composable(route = SettingsScreen.Main.route) {

        }
        composable(route = SettingsScreen.Invite.route) {

        }
        composable(route = SettingsScreen.ConnectCode.route) {

        }
        composable(route = SettingsScreen.BabyInfo.route) {
            // The scaffold hands innerPadding to its content, where it is applied as a Modifier.
            // onFinish pops this entry off the shared back stack and shows whichever entry was
            // below it.
            SettingsScreenScaffold(
                title = SettingsScreen.BabyInfo.title,
                screen = SettingsScreen.BabyInfo
            ) { innerPadding ->
                BabyInfoScreen(onFinish = {navController.popBackStack()}, modifier = Modifier.padding(innerPadding))

            }
        }
        composable(route = SettingsScreen.PrivacyPolicy.route) {

        }
        composable(route = SettingsScreen.About.route) {

        }

    }
}
