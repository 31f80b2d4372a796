package global.kinder.babyname.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import global.kinder.R

/**
 * User icon tinted gray; the null contentDescription leaves it unannounced by screen
 * readers.
 */
internal val navBarUserIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.usericon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colorResource(id = R.color.iconGrayKinderColor)
    )
}
