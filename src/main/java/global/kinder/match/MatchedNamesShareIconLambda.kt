/*
 * Draws the ic_share drawable as a 20dp icon tinted with the iconGrayKinderColor resource, and
 * labels it "Share" for accessibility.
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

internal object MatchedNamesShareIconLambda {
    @Composable
    fun Content() {
        // colorResource reads the tint from resources, so it can vary with the resource
        // configuration.
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = "Share",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.iconGrayKinderColor)
        )
    }
}
