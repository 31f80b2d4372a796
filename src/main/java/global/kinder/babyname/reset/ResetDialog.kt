/*
 * Builds a Material3 alert dialog whose only slot is the confirm slot, holding a column of two
 * full-width buttons. The caller's three callbacks are passed straight through, and the dialog
 * keeps no state, so whether it stays shown is up to the caller.
 */
package global.kinder.babyname.reset

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shown when the card stack is empty: bring the rejected names back, or get more names.
 */
@Composable
fun CustomAlertDialog(
    onDismiss: () -> Unit,
    onGetMoreNames: () -> Unit,
    onReset: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Column {
                // The Column stacks its children in call order, so reset sits above more names. No
                // dismissButton is given, so a tap outside or a back press runs only onDismiss.
                Button(onClick = onReset, modifier = Modifier.fillMaxWidth(), content = resetBtnContent)
                Button(onClick = onGetMoreNames, modifier = Modifier.fillMaxWidth(), content = moreNamesBtnContent)
            }
        },
    )
}
