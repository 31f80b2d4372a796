/*
 * Shows an edit screen for a baby's surname and saves it through the injected view model. The name
 * starts from the view model's stored value and is filtered on every keystroke. The continue
 * button is enabled only while the trimmed name is non-empty. Saving stores the trimmed name with
 * gender UNKNOWN, then calls onSave.
 */
package global.kinder.settings.babyinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyinfo.BabyInformationViewModel
import global.kinder.model.BabyGender

@Composable
fun BabyInfoScreen(
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
    model: BabyInformationViewModel = hiltViewModel()
) {

    // Read once on first composition; later changes to model.babyInfo do not refresh this field.
    var babyName by remember { mutableStateOf(model.babyInfo.value?.lastName ?: "" ) }
    // Nothing here ever assigns babyBorn, so BabyInfoContent always receives null for age.
    var babyBorn by remember { mutableStateOf<Int?>(null) }

    BabyInfoContent(
        modifier = modifier,
        surname = babyName,
        age = babyBorn,
        onSurnameChange = { input -> filterNameInput(input)?.let { babyName = it } },
        onContinueClick = { saveBabyInfo(babyName, model, onSave) },
        enabled = babyName.trim().isNotEmpty()
    )
}

// Keeps only letters and spaces; returns null when the result exceeds 35 characters.
private fun filterNameInput(input: String): String? {
    // Non-letters are removed before the length check, so a 36-character input holding one digit
    // still passes, at 35 characters.
    return buildString {
        input.forEach { char ->
            if (char.isLetter() || char == ' ') append(char)
        }
    }.takeIf { it.length <= 35 }
}

private fun saveBabyInfo(
    name: String,
    viewModel: BabyInformationViewModel,
    onSave: () -> Unit
) {
    // Trimming here matches the enabled check, so the stored name has no leading or trailing
    // spaces.
    val trimmedName = name.trim()
    viewModel.updateBabyInfo(
        BabyInformationModel(
            gender = BabyGender.UNKNOWN,
            lastName = trimmedName
        )
    )
    // onSave runs after updateBabyInfo returns.
    onSave()
}
