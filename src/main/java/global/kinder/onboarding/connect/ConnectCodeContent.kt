/*
 * Draws the screen where a user enters a connect code. It holds no state: the caller supplies the
 * code, whether the button is enabled and whether an error dialog shows, and receives edits,
 * clicks and dismissals through the callbacks. Edits in the text field go out through
 * onCodeChange, and the button calls onConnectClick. The dialog appears only while the caller
 * passes showDialog with a message resource, and closes only when the caller clears them in
 * response to onDismissDialog. Two previews render the empty and error states inside KinderTheme.
 */
package global.kinder.onboarding.connect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import global.kinder.KinderTheme
import global.kinder.MultiThemePreviews
import global.kinder.R
import global.kinder.login.robotoFamily
import global.kinder.onboarding.components.KinderLogo
import global.kinder.onboarding.components.KinderPrimaryButton
import global.kinder.onboarding.components.KinderTextField

@Composable
fun ConnectCodeContent(
    code: String,
    onCodeChange: (String) -> Unit,
    onConnectClick: () -> Unit,
    connectEnabled: Boolean,
    showDialog: Boolean,
    dialogMessageRes: Int?,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both conditions must hold, so showDialog set to true with a null dialogMessageRes draws no
    // dialog at all. A tap outside the dialog and the OK button both call onDismissDialog. Neither
    // hides the dialog by itself, so it stays until the caller turns showDialog off.
    if (showDialog && dialogMessageRes != null) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = {
                TextButton(onClick = onDismissDialog) {
                    Text("OK")
                }
            },
            text = { Text(stringResource(dialogMessageRes)) },
        )
    }

    // Modifiers apply in chain order, so the insets padding comes before the background. The
    // background colour then fills only the area inside the safe-drawing insets, not the system
    // bar regions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KinderLogo(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp)
        )

        // The same applyCode string is used both for this heading and for the text field
        // placeholder below.
        Text(
            text = stringResource(R.string.applyCode),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily,
            textAlign = TextAlign.Start
        )

        Text(
            text = stringResource(R.string.connectPartnerDetails),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )

        // The field shows only the code passed in. The 64dp bottom padding is the widest gap on
        // the screen and separates the field from the connect button.
        KinderTextField(
            value = code,
            onValueChange = onCodeChange,
            placeholderResId = R.string.applyCode,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 64.dp)
        )

        // Without fillMaxWidth, the button's own content decides its width. connectEnabled carries
        // whether the caller lets the code be sent, so it enables the button.
        KinderPrimaryButton(
            modifier = Modifier.padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            textResId = R.string.connect,
            onClick = { onConnectClick() },
            enabled = connectEnabled
        )
    }
}

/**
 * This preview shows the initial state: empty code, disabled button and no dialog.
 */
@MultiThemePreviews
@Composable
private fun ConnectCodeContentPreview_Default() {
    KinderTheme {
        ConnectCodeContent(
            code = "",
            onCodeChange = {},
            onConnectClick = {},
            connectEnabled = false,
            showDialog = false,
            dialogMessageRes = null,
            onDismissDialog = {},
        )
    }
}

/**
 * dialogMessageRes is set to a real resource here, because showDialog alone would not open the
 * dialog.
 */
@MultiThemePreviews
@Composable
private fun ConnectCodeContentPreview_WithDialog() {
    KinderTheme {
        // This preview shows the enabled button and the error dialog together.
        ConnectCodeContent(
            code = "MALX",
            onCodeChange = {},
            onConnectClick = {},
            connectEnabled = true,
            showDialog = true,
            dialogMessageRes = R.string.couldnotsendnotification,
            onDismissDialog = {},
        )
    }
}
