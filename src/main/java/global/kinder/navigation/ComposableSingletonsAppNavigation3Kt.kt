/*
 * Holds two shared composable content lambdas that take the padding handed to them and apply it as
 * a padding modifier, one for the privacy policy content and one for the about screen.
 */
package global.kinder.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import global.kinder.settings.info.AboutKinderScreen
import global.kinder.settings.info.PrivacyPolicyContent

internal object `ComposableSingletons$AppNavigation3Kt` {
  internal var lambda_1: @Composable (PaddingValues) -> Unit =
      @Composable { innerPadding: PaddingValues ->
        PrivacyPolicyContent(
            modifier = Modifier.padding(paddingValues = innerPadding),
        )
      }
    /**
     * Only this object can replace the lambda; code elsewhere can only read it.
     */
    private set

  internal var lambda_2: @Composable (PaddingValues) -> Unit =
      @Composable { innerPadding: PaddingValues ->
        AboutKinderScreen(
            modifier = Modifier.padding(paddingValues = innerPadding),
        )
      }
    private set
}
