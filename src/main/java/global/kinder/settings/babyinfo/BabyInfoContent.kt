/*
 * Stateless Compose screen for entering the baby's surname during setup. It stacks an intro text,
 * a surname text field and a continue button top-aligned on the theme background. The caller owns
 * all state: it passes in the surname, an age, an enabled flag and callbacks. It receives each
 * edit through onSurnameChange and the button press through onContinueClick. Nothing is validated
 * here; the field's error look and the button's enabled state come entirely from the parameters.
 */
package global.kinder.settings.babyinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import global.kinder.R
import global.kinder.onboarding.components.KinderPrimaryButton
import global.kinder.onboarding.components.KinderTextField

@Composable
fun BabyInfoContent(
    surname: String,
    age: Int?,
    onSurnameChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so extra size or padding it supplies wraps the
    // full-screen background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The chained paddings add up to 16dp on each side, 16dp above and 48dp below, separating
        // the intro from the field.
        Text(
            text = stringResource(R.string.onboarding_name_suggestion_info),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 48.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )
        // The error state depends only on whether age is non-null, not on the surname text, so age
        // = 3 shows an error even for a valid surname.
        KinderTextField(
            value = surname,
            onValueChange = onSurnameChange,
            placeholderResId = R.string.babySurname,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            isError = age != null
        )

        // Without fillMaxWidth the button keeps its own width, with 24dp below it and 16dp on each
        // side.
        KinderPrimaryButton(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            onClick = onContinueClick,
            enabled = enabled
        )
    }
}

/**
 * Preview with fixed sample values and no-op callbacks, rendered only by the IDE.
 */
@Preview
@Composable
private fun BabyInfoContentPreview() {
    // Passing age = null keeps isError false, so the preview shows the field without an error.
    BabyInfoContent(
        surname = "Doe",
        age = null,
        onSurnameChange = {},
        onContinueClick = {},
        enabled = true
    )
}
