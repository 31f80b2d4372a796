/*
 * Defines a private RowScope composable lambda that shows the platform's localized OK string as
 * text.
 */
package global.kinder.onboarding.connect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private val ConnectCodeOkLabel: @Composable (RowScope.() -> Unit) = {
  Text(stringResource(android.R.string.ok))
}
