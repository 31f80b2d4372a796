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
 * Compose Icon for "Undo" (Rewind).
 */
internal val undoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_replace),
        contentDescription = "Undo",
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified
    )
}
