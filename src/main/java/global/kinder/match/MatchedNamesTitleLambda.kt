/*
 * Shows the names_title string resource in Roboto, coloured with the current Material theme's
 * onSurface colour.
 */
package global.kinder.match

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import global.kinder.R
import global.kinder.login.robotoFamily

internal object MatchedNamesTitleLambda {
    @Composable
    fun Content() {
        // Taking the colour from MaterialTheme makes the title follow whatever colour scheme the
        // surrounding theme provides.
        Text(
            stringResource(R.string.names_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = robotoFamily
        )
    }
}
