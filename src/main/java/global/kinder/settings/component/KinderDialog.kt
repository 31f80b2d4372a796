/*
 * Shows an alert dialog with confirm and cancel buttons, and a title, subtitle and button labels
 * all drawn in the theme's onSurface colour. Confirm calls onConfirm. Cancel and a dismiss
 * request, such as Back or a tap outside, both call onDismiss.
 */
package global.kinder.settings.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import global.kinder.R

@Composable
fun KinderDialog(
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    subtitle: String
) {
    // Closing depends on the caller, because neither callback changes visible; the caller must
    // pass false.
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    // Both button labels come from string resources, so only the title and
                    // subtitle vary per call.
                    Text(
                        text = stringResource(R.string.filter_ok),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(
                        text = stringResource(R.string.filter_cancel),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            text = {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface
                )
            })
    }
}
