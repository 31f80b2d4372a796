package global.kinder.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * A small "controller" object that owns the [NavBackStack] backstack
 * used by Navigation 3 and exposes type-safe navigation actions.
 */
class MainAppBackStack<T : NavKey>(
    val rootBackStack: NavBackStack<NavKey>,
    navBackStack: NavBackStack<NavKey>,
    val loginRoute: T
) {
    /**
     * Same list instance as navBackStack; every action below mutates it in place.
     */
    val backStack: NavBackStack<NavKey> = navBackStack

    /**
     * Keeps only HomeScreenNavKey entries. Home is pushed first, so it survives only if it carries
     * that marker.
     */
    fun goToHome() {
        with(backStack) {
            add(Home)
            removeAll { it !is HomeScreenNavKey }
        }
    }

    /**
     * Home is pushed before pruning; non-onboarding entries keep their order below it.
     */
    fun exitOnBoarding() {
        with(backStack) {
            add(Home)
            removeAll { it is OnboardingScreenNavKey }
        }
    }

    /**
     * Acts on rootBackStack, not backStack. Every SessionRoot goes, whatever its isLoggedIn value,
     * then loginRoute is pushed on top.
     */
    fun logout() {
        with(rootBackStack) {
            removeAll { it is SessionRoot }
            add(loginRoute)
        }
    }

    fun add(route: NavKey) {
        backStack.add(route)
    }

    fun removeLastOrNull() {
        // Do not allow this to make the list empty
        if (backStack.size > 1) {
            // With size above 1 this never returns null and leaves at least one entry.
            backStack.removeLastOrNull()
        }
    }

    /**
     * Unlike removeLastOrNull, this can leave the stack empty.
     */
    fun clear() {
        backStack.clear()
    }

    /** Marker interface so the routes that are in the onboarding graph are 'categorized'. */
    interface OnboardingScreenNavKey

    /**
     * Marker that decides which entries goToHome keeps.
     */
    interface HomeScreenNavKey
    interface SettingsScreenNavKey
}
