/*
 * Compile-time string names for the onboarding, settings, login and main graphs.
 */
package global.kinder.navigation

object NavGraphs {
    const val Onboarding: String = "onboarding"
    const val Settings: String = "settings"
    const val Login: String = "login"
    const val Main: String = "main"
}
