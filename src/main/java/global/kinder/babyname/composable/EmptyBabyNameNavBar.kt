package global.kinder.babyname.composable

import androidx.compose.runtime.Composable

/**
 * BabyNameNavBar with empty callbacks.
 */
internal val emptyBabyNameNavBar: @Composable () -> Unit = {
    BabyNameNavBar(
        onSettingsClick = { },
        onFilterClick = { },
        onMatchesClick = { },
        title = null,
        onHelpClick = { }
    )
}
