/*
 * Supplies white text labels for two buttons as composable row content, read from string
 * resources.
 */
package global.kinder.babyname.reset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import global.kinder.R

internal val resetBtnContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "${stringResource(R.string.resetBtn)} ${stringResource(R.string.rejectedNames)}",
        color = Color.White
    )
}

internal val moreNamesBtnContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.getMoreNamesBtn),
        color = Color.White
    )
}
