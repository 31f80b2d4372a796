/*
 * Shows ConnectCodeContent in light and dark themes with a fixed code and no-op callbacks; the two
 * previews differ only in the fifth argument, false versus true. The callbacks are remembered, so
 * recomposition keeps the same instances.
 */
package global.kinder.onboarding.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark
import global.kinder.KinderTheme

@Composable
@PreviewLightDark
private fun ConnectCodeContentPreview1() {
  KinderTheme {
    ConnectCodeContent(
      "1234ABCD",
      remember { { _: String -> } },
      remember { {} },
      true,
      false,
      android.R.string.ok,
      remember { {} }
    )
  }
}

@Composable
@PreviewLightDark
private fun ConnectCodeContentPreview2() {
  KinderTheme {
    ConnectCodeContent(
      "1234ABCD",
      remember { { _: String -> } },
      remember { {} },
      true,
      true,
      android.R.string.ok,
      remember { {} }
    )
  }
}
