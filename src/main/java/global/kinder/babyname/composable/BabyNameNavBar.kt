/*
 * Draws a full-width horizontal bar of three tappable icons for settings, filter and matches, each
 * passing taps to a callback supplied by the caller. BabyNameNavBar lays out the row and hands
 * each entry to NavButton, which stacks an IconButton above optional caption text. The bar keeps
 * no state of its own; every action goes back through the callbacks.
 */
package global.kinder.babyname.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import global.kinder.KinderTheme
import global.kinder.MultiThemePreviews

@Composable
fun BabyNameNavBar(onSettingsClick: () -> Unit,
                   onMatchesClick: () -> Unit,
                   onFilterClick: () -> Unit,
                   modifier: Modifier = Modifier,
                   title: String? = null,
                   onHelpClick: (() -> Unit)? = {}) {
    // Vertical padding is 4dp and horizontal padding is zero; because the weighted children take
    // up the whole width, SpaceBetween leaves no gaps to spread.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp)
    ) {
        // Each button gets weight 1f, so the three share the row equally, e.g. 120dp each on a
        // 360dp row; they run left to right as settings, filter, matches.
        NavButton(
            onClick = onSettingsClick,
            icon =  {
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = "Settings"
                )
            },
            label = "Settings",
            modifier = Modifier.weight(1f))
        NavButton(
            onClick = onFilterClick,
            icon =  {
                Icon(
                    imageVector = Icons.Default.FilterList,
                    contentDescription = "Filter"

                )
            },
            label = "Filter",
            modifier = Modifier.weight(1f))
        NavButton(
            onClick = onMatchesClick,
            icon =  {
                Icon(
                    imageVector = Icons.Default.Favorite,
                    contentDescription = "Matches"
                )
            },
            label = "Matches",
            modifier = Modifier.weight(1f))
    }
}

@MultiThemePreviews
@Composable
private fun BabyNameNavBarPreview() {
    KinderTheme {
        // Only the three required callbacks are passed, all as no-ops; modifier, title and
        // onHelpClick keep their defaults.
        BabyNameNavBar(
            onSettingsClick = {},
            onMatchesClick = {},
            onFilterClick = {}
        )
    }
}

@Composable
private fun NavButton(
    icon: @Composable () -> Unit,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null
) {
    // The caller's modifier, which carries the row weight, sizes the column, and the icon and
    // caption are centred in it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A tap anywhere on the IconButton calls onClick, and the icon composable is drawn as its
        // content.
        IconButton(onClick = onClick, content = {
            icon.invoke()
        })


        // The caption is drawn only when text is non-null, centred below the icon in the small
        // label style and tertiary colour.
        text?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}
