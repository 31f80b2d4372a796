/*
 * Renders the settings menu as a column of buttons spaced 8 dp apart. No button acts on its own:
 * each sends one SettingEvent through the shared onSettingClick callback, and the caller decides
 * what happens. Login state is read by calling isLoggedIn each time it is needed rather than from
 * a stored value. It is called to pick the label, again when the login/logout button is tapped,
 * and again to decide whether the delete-account button is shown.
 */
package global.kinder.settings.overview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import global.kinder.KinderTheme
import global.kinder.R

@Composable
fun SettingsContent(
    onSettingClick: (SettingEvent) -> Unit,
    modifier: Modifier = Modifier,
    isLoggedIn: () -> Boolean,
) {
    // The label is chosen during composition, so a logged-out user sees the settingsLogin string
    // and a logged-in user sees settingsLogout.
    val loginLogoutText = if (isLoggedIn()) {
        stringResource(R.string.settingsLogout)
    } else {
        stringResource(R.string.settingsLogin)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SettingsButton(
            text = stringResource(R.string.babySurname),
            onClick = { onSettingClick(SettingEvent.ShowBabyInformation) },
            modifier = Modifier,
            iconResId = R.drawable.settingsmenu
        )

        SettingsButton(
            text = stringResource(R.string.setting_addName),
            onClick = { onSettingClick(SettingEvent.ShowAddName) },
            modifier = Modifier,
            iconResId = R.drawable.addnamemenu
        )
        SettingsButton(
            text = stringResource(R.string.setting_connectPartner),
            onClick = { onSettingClick(SettingEvent.ShowConnectPartner) },
            modifier = Modifier,
            iconResId = R.drawable.connectmenuicon
        )
        SettingsButton(
            text = stringResource(R.string.setting_aboutKinder),
            onClick = { onSettingClick(SettingEvent.ShowAboutKinder) },
            modifier = Modifier,
            iconResId = R.drawable.aboutmenu
        )
        SettingsButton(
            text = stringResource(R.string.setting_privacyPolicy),
            onClick = { onSettingClick(SettingEvent.ShowPrivacyPolicy) },
            modifier = Modifier,
            iconResId = R.drawable.security_icon
        )
        // The tap calls isLoggedIn again at click time, so the event sent (Logout or Login)
        // matches the state at that moment, not the state when the label was built.
        SettingsButton(
            text = loginLogoutText,
            onClick = {
                if (isLoggedIn()) {
                    onSettingClick(SettingEvent.Logout)
                } else {
                    onSettingClick(SettingEvent.Login)
                }
            },
            modifier = Modifier,
            iconResId = R.drawable.log_out_button,
        )

        // Delete-account is added only while logged in, giving seven buttons instead of six.
        if (isLoggedIn()) {
            // The icon follows the system dark-theme flag rather than KinderTheme, switching
            // between two close-button drawables.
            SettingsButton(
                text = stringResource(R.string.settingsDeleteAccount),
                onClick = { onSettingClick(SettingEvent.DeleteAccount) },
                modifier = Modifier,
                iconResId = if (isSystemInDarkTheme()) {
                    R.drawable.admob_close_button_white_circle_black_cross
                } else {
                    R.drawable.admob_close_button_black_circle_white_cross
                }
            )
        }

    }
}

/**
 * Previews only the logged-out state, so it shows six buttons with a Login label, and clicks do
 * nothing.
 */
@Preview(showBackground = true)
@Composable
private fun SettingsContentPreview() {
    KinderTheme {
        SettingsContent(
            isLoggedIn = { false },
            onSettingClick = {}
        )
    }

}
