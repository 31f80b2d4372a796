/*
 * Shows a privacy policy as one scrollable block of styled text, with bold section headings and
 * one underlined email link. PrivacyPolicyContent builds the text with appendBold and displays it
 * in ClickableText. When the text is tapped, the click handler looks for an "EMAIL" annotation at
 * the tapped character offset. If it finds one, openEmailApp hands that annotation's mailto URI to
 * a system chooser. Taps anywhere else in the text do nothing.
 */
package global.kinder.settings.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
fun PrivacyPolicyContent(modifier: Modifier = Modifier) {
    // Remember scroll state for the Column to enable scrolling
    val scrollState = rememberScrollState()

    // Padding comes before verticalScroll, so the 16dp inset stays fixed around the scrolling area
    // instead of scrolling away with the text.
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This builder runs again on every recomposition. AnnotatedString compares by content, so
        // the remember key below still matches as long as the text is unchanged.
        val annotatedString = buildAnnotatedString {
            appendBold("Privacy Policy\n\n")

            append("At Kinder, we take your privacy seriously. We understand the importance of protecting your personal information and are committed to ensuring that your data is safe and secure.\n\n")

            appendBold("Information We Collect\n\n")
            append("We only collect the following personal data from our users:\n\n")
            append("- Primary Account Information: The email address associated with your Google account.\n\n")
            append("- Last Name: The last name you provide to view how a first name looks with a last name.\n\n")
            append("This information is collected to provide relevant functionality and improve your user experience.\n\n")

            appendBold("How We Use Your Information\n\n")
            append("- Location Data: Used to provide relevant functionality and show Google ads. Please note that Google may collect and use your data according to their own privacy policy, which we encourage you to read.\n\n")
            append("- Primary Account Information: Used to personalize your experience within the app and to communicate with you regarding your account and services.\n\n")
            append("- Last Name: Used solely for the feature that allows you to see how a first name looks with your last name. This information is not shared or used for any other purposes.\n\n")
            append("- Firebase Crashlytics: Used to collect information about app crashes and errors to improve the app’s performance and stability. Crash reports may include information about your device and app usage at the time of the crash but do not contain personally identifiable information.\n\n")

            appendBold("Third-Party Services\n\n")
            append("We use third-party services, such as Google AdMob, to show advertisements. These services may collect and use your data according to their own privacy policies. We encourage you to review these policies to understand how your information is being used.\n\n")

            appendBold("Push Notifications\n\n")
            append("We ask for permission to send push notifications to inform you when a match has been found. This is the only instance where we will contact you directly through the app.\n\n")

            appendBold("Data Sharing\n\n")
            append("We do not share any of your information with third parties, except as required by law or as necessary to provide the services requested by you.\n\n")

            appendBold("Data Security\n\n")
            append("We take all necessary steps to safeguard your information, including using industry-standard security measures to protect against unauthorized access, disclosure, or alteration of your personal information.\n\n")

            appendBold("Data Uploads\n\n")
            append("Your Primary Account information is uploaded to https://api.app-backend.example to ensure seamless service and provide personalized experiences.\n\n")

            appendBold("Your Consent\n\n")
            append("By using Kinder, you agree to the terms and conditions of this Privacy Policy. If you have any questions or concerns about our privacy practices, please contact us at ")

            // Email link annotation
            pushStringAnnotation(tag = "EMAIL", annotation = "mailto:privacy@mailbox.example")
            // The annotation pushed just above covers only the characters appended inside this
            // style block, because the pop below ends it right after them. The colour and
            // underline span is closed separately when withStyle returns.
            withStyle(
                style = SpanStyle(
                    color = Color.Blue,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("privacy@mailbox.example")
            }
            // This pop closes the "EMAIL" annotation. Without it, the trailing period and the
            // closing sentence would also map to the mailto URI and open the email app when
            // tapped.
            pop()
            append(".\n\n")

            append("Thank you for using Kinder!")
        }

        // Small body text in the theme's on-background colour
        val customTypography = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)

        val context = LocalContext.current
        // ClickableText reports a character offset. Querying with start and end both equal to that
        // offset returns the annotations whose range contains that character. For example, a tap
        // on the first letter of the address returns the mailto item, while a tap on the period
        // after it returns an empty list. The lambda is rebuilt only when the text or the context
        // changes.
        val onClickText: (Int) -> Unit = remember(annotatedString, context) {
            { offset: Int ->
                annotatedString
                    .getStringAnnotations(
                        tag = "EMAIL",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let { annotation ->
                        openEmailApp(context, annotation.item)
                    }
            }
        }

        // Wrap the text in ClickableText to make links clickable
        ClickableText(
            text = annotatedString,
            style = customTypography,
            onClick = onClickText
        )
    }
}

/**
 * Each heading passed in ends with its own "\n\n", so those blank lines are inside the bold span
 * too. The pushStyle/pop pair keeps the bold from reaching the text appended after the heading.
 */
private fun AnnotatedString.Builder.appendBold(text: String) {
    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
    pushStyle(boldStyle)
    append(text)
    pop()
}

/**
 * ACTION_SENDTO with a mailto URI matches only apps that handle sending to that address. The URI
 * comes straight from the annotation item, which is already in mailto form.
 */
private fun openEmailApp(context: Context, email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse(email)
    }
    // Wrapping the intent in a chooser makes the system show an app picker titled "Send Email",
    // even when the user has set a default mail app.
    context.startActivity(Intent.createChooser(intent, "Send Email"))
}
