package global.kinder.babyname.composable

import androidx.compose.runtime.Composable

/**
 * Lambda 4: BabyNameNavBar with empty callbacks.
 */
internal val babyNameNavBarLambda4: @Composable () -> Unit = {
    BabyNameNavBar(
        onSettingsClick = { },
        onFilterClick = { },
        onMatchesClick = { },
        title = null,
        onHelpClick = { }
    )
}
