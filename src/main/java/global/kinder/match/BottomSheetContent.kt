/*
 * Draws the content of a match bottom sheet: a panel with rounded top corners that holds a bold
 * title, centered body text and a wide button that calls onDismiss, with a heart image overlapping
 * the panel's top edge. The MaterialTheme colors are read inside KinderTheme, so the panel follows
 * that theme. Two previews render the same sample text in night and default UI modes.
 */
package global.kinder.match

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import global.kinder.KinderTheme
import global.kinder.R
import global.kinder.login.primaryBlue
import global.kinder.login.robotoFamily

/**
 * The caller supplies title and body text, and onDismiss runs when the button is clicked. The
 * caller's modifier is applied before the background and padding, so any size it sets includes the
 * rounded panel and its padding.
 */
@Composable
fun BottomSheetWithHeartContent(
    title: String,
    bodyContent: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Wrapping the layout in KinderTheme makes every MaterialTheme.colorScheme lookup below
    // resolve against that theme, including the panel background.
    KinderTheme {
        // Box stacks its children in declaration order, so the heart icon declared after the
        // Column is drawn on top of it.
        Box(
            modifier = modifier
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(
                        topStart = 48.dp,
                        topEnd = 48.dp,
                    )
                )
                .padding(16.dp)
        ) {
            // The heart is 80 dp tall, aligned to the top of the Box's padded area and moved up 60
            // dp, so it reaches from 44 dp above the panel's edge to 36 dp below it. The Box's 16
            // dp padding plus this Column's 24 dp puts the title at 40 dp, just below the icon.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 24.dp)
                    .background(color = MaterialTheme.colorScheme.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFamily
                )

                // weight(1f) gives the body all the height left after the title and button, which
                // pushes the button to the bottom of the panel.
                Text(
                    text = bodyContent,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(top = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                // Action Button
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 32.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = primaryBlue),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // This label is fixed and does not change with the title or body passed in.
                    Text(
                        text = "Someone likes you back",
                        fontSize = 16.sp,
                        fontFamily = robotoFamily
                    )
                }
            }

            // Heart icon positioned to overlap the top curve
            Icon(
                painter = painterResource(id = R.drawable.ic_heart_with_shadow),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.TopCenter)
                    .offset(y = (-60).dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Sets the night UI mode flag so the dark color handling can be seen, with the Scaffold providing
 * the surface behind the sheet.
 */
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BottomSheetWithHeartContentDarkPreview() {
    Scaffold {
        BottomSheetWithHeartContent(
            title = "This is just a match.",
            bodyContent = "Would you like to write a message?",
            onDismiss = {}
        )
    }
}

/**
 * Uses the same sample text with no uiMode, so it renders in the default day configuration.
 */
@Preview(name = "Light Mode", showBackground = true)
@Composable
fun BottomSheetWithHeartContentLightPreview() {
    Scaffold {
        BottomSheetWithHeartContent(
            title = "This is just a match.",
            bodyContent = "Would you like to write a message?",
            onDismiss = {}
        )
    }
}
