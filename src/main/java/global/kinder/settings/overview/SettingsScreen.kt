package global.kinder.settings.overview

import androidx.annotation.StringRes
import global.kinder.R

/**
 * route is the key fromRoute matches; title is a string resource id.
 */
sealed class SettingsScreen(val route: String, @StringRes val title: Int) {
    object Main : SettingsScreen("settingsMainScreen", R.string.settingsTitle)
    object Invite : SettingsScreen("settingsInviteScreen", R.string.sendInvite)
    object PrivacyPolicy :
        SettingsScreen("settingsPrivacyPolicy", R.string.setting_privacyPolicy)

    object About : SettingsScreen("settingsAboutKinder", R.string.aboutKinderTitle)
    object ConnectCode : SettingsScreen("connectCode", R.string.connectPartnerTitle)
    object BabyInfo : SettingsScreen("settingsBabyInfo", R.string.babySurname)
    companion object {
        /**
         * Null or unrecognised routes fall back to Main; ConnectCode has no branch here, so its
         * route also maps to Main.
         */
        fun fromRoute(route: String?): SettingsScreen {
            return when (route) {
                Invite.route -> Invite
                BabyInfo.route -> BabyInfo
                PrivacyPolicy.route -> PrivacyPolicy
                About.route -> About
                Main.route -> Main
                else -> Main
            }
        }
    }
}
