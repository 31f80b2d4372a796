package global.kinder.babyname.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import global.kinder.R

/**
 * Compose Icon for "Accept" (Like).
 */
internal val acceptIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_thumbs_up),
        contentDescription = "Accept",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}
