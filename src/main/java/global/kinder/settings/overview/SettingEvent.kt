/*
 * Lists every action the settings screen can raise as a sealed set of singleton objects, so a
 * `when` over SettingEvent can cover every case without an else branch.
 */
package global.kinder.settings.overview

sealed class SettingEvent {
    data object Login : SettingEvent()
    data object Logout : SettingEvent()
    data object ShareName : SettingEvent()

    data object ShowAddName : SettingEvent()

    data object ShowAboutKinder : SettingEvent()
    data object ShowConnectPartner : SettingEvent()
    data object ShowBabyNames : SettingEvent()
    data object ShowBabyInformation : SettingEvent()
    data object ShowPrivacyPolicy : SettingEvent()
    
    /**
     * Account deletion uses three separate events, so a handler can tell the first request apart
     * from its confirmation or its dismissal.
     */
    data object DeleteAccount : SettingEvent()
    data object DeleteAccountConfirmation : SettingEvent()
    data object DeleteAccountDismiss : SettingEvent()
}
