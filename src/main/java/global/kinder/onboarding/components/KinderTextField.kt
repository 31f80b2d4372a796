/*
 * Wraps a Material 3 outlined text field as a full-width, single-line input whose placeholder
 * comes from a string resource and whose colours follow the current MaterialTheme. The caller owns
 * the text; edits reach it through onValueChange only while they fit within maxLength.
 */
package global.kinder.onboarding.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * With the default maxLength of Int.MAX_VALUE no String can be longer, so every edit is forwarded.
 */
@Composable
internal fun KinderTextField(
  value: String,
  onValueChange: (String) -> Unit,
  @StringRes placeholderResId: Int,
  modifier: Modifier = Modifier,
  isError: Boolean = false,
  maxLength: Int = Int.MAX_VALUE
) {
  // The filtering lambda is remembered against maxLength and onValueChange, so it is rebuilt
  // whenever either changes and never calls a stale callback.
  OutlinedTextField(
    modifier = modifier
      .fillMaxWidth(),
    isError = isError,
    value = value,
    // Edits longer than maxLength are dropped instead of forwarded
    onValueChange = remember(maxLength, onValueChange) {
      { text: String ->
        if (text.length <= maxLength) {
          // Example: with maxLength 8 and eight characters shown, typing a ninth gives length 9,
          // so nothing is forwarded and the field keeps its old value.
          onValueChange(text)
        }
      }
    },
    singleLine = true,
    colors = TextFieldDefaults.colors(
      focusedContainerColor = MaterialTheme.colorScheme.background,
      unfocusedContainerColor = MaterialTheme.colorScheme.background,
      errorContainerColor = MaterialTheme.colorScheme.background,
      cursorColor = MaterialTheme.colorScheme.primary,
      focusedIndicatorColor = MaterialTheme.colorScheme.primary,
      unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurface
        .copy(alpha = 0.5f),
      errorIndicatorColor = MaterialTheme.colorScheme.error
    ),
    placeholder = {
      Text(
        text = stringResource(id = placeholderResId),
        color = Color.LightGray,
      )
    }
  )
}
