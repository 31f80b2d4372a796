/*
 * Collects a baby name during onboarding in remembered Compose state and passes it to the content
 * composable, along with a hint resource id, an edit filter, a save action and whether saving is
 * allowed. Saving stores the trimmed name with unknown gender through the view model, then tells
 * the caller whether the user is logged in.
 */
package global.kinder.onboarding.babyinfo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyinfo.BabyInformationViewModel
import global.kinder.model.BabyGender

@Composable
fun OnboardingBabyInfoScreen(
    onBabyInfoSaved: (isAuthenticated: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: BabyInformationViewModel = hiltViewModel(),
) {
    var name by remember { mutableStateOf("") }
    var hintResIdState: Int? by remember { mutableStateOf<Int?>(null) }

    OnboardingBabyInfoScreenContent(
        name,
        hintResIdState,
        { newText ->
            // allow only letters (no digits/symbols), max 35 chars
            val filteredValue = newText.filter { ch -> ch.isLetter() }
            // An edit whose letters exceed 35 is dropped whole, not truncated, so the previous
            // name stays; typing "Ann3" still keeps "Ann".
            if (filteredValue.length <= 35) {
                name = filteredValue
            }
        },
        {
            val cleaned = name.trim()
            // The info is saved before onBabyInfoSaved runs. Gender is always UNKNOWN here.
            model.updateBabyInfo(BabyInformationModel(BabyGender.UNKNOWN, cleaned))

            // report whether the user is already logged in
            if (model.isLoggedIn()) {
                onBabyInfoSaved(true)
            } else {
                onBabyInfoSaved(false)
            }
        },
        name.trim().isNotEmpty(),
        Modifier.fillMaxSize(),
    )
}
