/*
 * One-off outcomes of the settings screen: a toast with its message text, or navigation to a
 * single destination. Being sealed, a when over it must cover all seven cases.
 */
package global.kinder.settings.overview

sealed class SettingsEffect {
    data class ShowToast(val message: String) : SettingsEffect()
    data object NavigateToBabyInfo : SettingsEffect()

    data object NavigateToCustomName : SettingsEffect()

    data object NavigateToPrivacyPolicy : SettingsEffect()
    data object NavigateToLogin : SettingsEffect()

    data object NavigateToInvite : SettingsEffect()

    data object NavigateToAboutKinder: SettingsEffect()
}
