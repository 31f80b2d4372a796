package global.kinder.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lambda function that creates the preview content for the QR code.
 * This lambda is executed in a ColumnScope context, allowing it to use
 * Column-specific layout modifiers and alignment options. The preview:
 * - Uses a 24dp padding wrapper for spacing
 * - Center-aligns the QR code horizontally
 * - Displays a demo QR code with a sample invite link
 * - Sets the QR code size to 200dp for visibility
 */
internal val qrCodePreviewContent: (@Composable ColumnScope.() -> Unit) = {
  Column(
    modifier = Modifier.padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The content is a fixed sample link, so the preview draws the same code on every render and
    // reads no real invite data.
    QRCode(
      modifier = Modifier.size(200.dp),
      data = "https://app.example/invite/QR-DEMO",
    )
  }
}
