/*
 * Draws the ic_delete drawable as a 20dp icon tinted with the iconGrayKinderColor resource, and
 * labels it "Delete" for accessibility.
 */
package global.kinder.match

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import global.kinder.R

internal object MatchedNamesDeleteIconLambda {
    @Composable
    fun Content() {
        // The size and tint match the share icon, so the two render as a matching pair.
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = "Delete",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.iconGrayKinderColor)
        )
    }
}
