/*
 * Renders one onboarding step that asks for the baby's surname, stacked as logo, heading, hint
 * text, input field and continue button. All state is hoisted: the caller supplies the surname,
 * age, enabled flag and both callbacks, and nothing is remembered here. Each keystroke goes out
 * through onSurnameChange, and the field shows new text only once the caller passes it back in as
 * surname.
 */
package global.kinder.onboarding.babyinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

/**
 * The field's error state comes from age, not surname: any non-null age, including 0, turns it on.
 * enabled goes straight to the button, so the caller decides when continuing is allowed.
 */
@Composable
fun OnboardingBabyInfoScreenContent(
    surname: String,
    age: Int?,
    onSurnameChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, so outside sizing or padding applies before fillMaxSize
    // and the background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // statusBarsPadding keeps the logo below the system status bar.
        KinderLogo(modifier = Modifier.statusBarsPadding())

        // Padding comes before fillMaxWidth, so the text fills the width left after the 16dp side
        // insets. The chained paddings add up to 32dp above and 48dp below.
        Text(
            text = stringResource(R.string.babySurname),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 48.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily,
            textAlign = TextAlign.Start
        )

        Text(
            text = stringResource(R.string.onboarding_name_suggestion_info),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    bottom = 48.dp
                ),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )


        KinderTextField(
            value = surname,
            onValueChange = onSurnameChange,
            placeholderResId = R.string.babySurname,
            isError = age != null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
        )

        // Only padding is set here, so the button's width is left to KinderPrimaryButton.
        KinderPrimaryButton(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            onClick = onContinueClick,
            enabled = enabled
        )
    }
}

@MultiThemePreviews
@Composable
private fun OnboardingBabyInfoScreenContentPreview() {
    KinderTheme {
        // Shows the starting state, with a blank surname, a null age so no error, and enabled set
        // to false.
        OnboardingBabyInfoScreenContent(
            surname = "",
            age = null,
            onSurnameChange = {},
            onContinueClick = {},
            enabled = false
        )
    }
}
