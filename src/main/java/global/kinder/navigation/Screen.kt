/*
 * Maps each screen to its route string and resolves a route string back to its screen.
 */
package global.kinder.navigation

enum class Screen(val route: String) {
    LoginScreen("loginScreen"),
    BabyInfoScreen("babyInfoScreen"),
    ConnectCodePartnerScreen("connectCodePartnerScreen"),
    InviteScreen("invite"),
    BabyNamesScreen("babyNamesScreen"),
    MatchedNamesScreen("matchedNamesScreen");

    companion object {
        /**
         * Returns the entry whose route equals the argument, so "invite" gives InviteScreen; null
         * or an unknown route throws IllegalArgumentException.
         */
        fun fromRoute(route: String?) = entries.find { it.route == route }
            ?: throw IllegalArgumentException("Invalid route: $route")
    }
}
