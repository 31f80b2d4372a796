/*
 * Draws a flat, full-width clickable row with a drawable icon on the left and a text label beside
 * it, used as a settings entry. The caller supplies the label text and click action, and can swap
 * the icon and its size. A private preview shows it inside KinderTheme.
 */
package global.kinder.settings.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import global.kinder.KinderTheme
import global.kinder.MultiThemePreviews
import global.kinder.R

/**
 * The size parameter is the icon's edge length in dp, so the default of 48 gives a 48 by 48 dp
 * icon.
 */
@Composable
fun SettingsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconResId: Int = R.drawable.addnamemenu,
    size: Int = 48
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The transparent container, zero elevation and empty PaddingValues strip the Button's
        // usual look, so the row reads as a plain list item while still taking clicks across its
        // full width.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation =  0.dp
            ),
            contentPadding = PaddingValues()
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                // The text beside the icon labels the button.
                contentDescription = null,
                modifier = Modifier
                    .size(size.dp),
                tint = Color.Unspecified,
            )

            // Inside the button's row the icon is measured first, so this fraction takes 90% of
            // the width left after the icon.
            Column(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }

    }
}

@MultiThemePreviews
@Composable
private fun SettingsButtonPreview() {
    // KinderTheme supplies the MaterialTheme colour scheme that the label colour reads from.
    KinderTheme {
        SettingsButton(
            text = "Settings",
            onClick = {},
        )
    }
}
