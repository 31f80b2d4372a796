/*
 * Builds an about screen as a column of text drawn from string resources: a title, two rows that
 * each pair a label with a tappable link, a credits block and a bullet list. Tapping a link passes
 * its parsed URI to safeOpenUrl. That function builds a view intent and launches it when an
 * activity resolves. Otherwise it shows a toast, and it also shows one with the exception message
 * if anything throws.
 */
package global.kinder.settings.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import global.kinder.R

@SuppressLint("UnsafeImplicitIntentLaunch")
@Composable
fun AboutKinderScreen(
    modifier: Modifier = Modifier
) {
    // Read during composition so the click lambdas, which run later outside composition, still
    // have a context for starting activities and showing toasts.
    val context = LocalContext.current
    // Parsed from the same resource shown as link text below, so changing that string changes both
    // the visible link and where it opens.
    val kinderWebsiteUri = Uri.parse(stringResource(R.string.kinderWebsite))
    // Pairs with the link text in the second row, in the same way as the website URI above.
    val kinderWebsiteFbUri = Uri.parse(stringResource(R.string.kinderContactusFb))

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.aboutKinder),
            fontSize = 16.sp
        )

        Spacer(Modifier.height(10.dp))

        // Label and link sit on one line, separated by a 4dp spacer; a long link wraps within the
        // row rather than moving under the label.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.kinderWebsiteText),
                fontSize = 14.sp
            )
            Spacer(Modifier.width(4.dp))
            Text(
                stringResource(R.string.kinderWebsite),
                modifier = Modifier.clickable { safeOpenUrl(context, kinderWebsiteUri) },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp
            )
        }

        Spacer(Modifier.height(10.dp))

        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.kinderContactus),
                fontSize = 14.sp
            )
            Spacer(Modifier.width(4.dp))
            Text(
                stringResource(R.string.kinderContactusFb),
                modifier = Modifier.clickable { safeOpenUrl(context, kinderWebsiteFbUri) },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp
            )
        }

        Spacer(Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.creditsTitle),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(10.dp))

        Text(
            stringResource(R.string.kinderCopyrights),
            fontSize = 14.sp
        )
        Text(
            stringResource(R.string.kinderDevelopedBy),
            fontSize = 14.sp
        )

        Spacer(Modifier.height(10.dp))

        Text(
            stringResource(R.string.creditsOpenSource),
            fontSize = 14.sp
        )

        Spacer(Modifier.height(10.dp))

        // Bullets render in list order, each indented 5dp; adding a bullet means adding its
        // resource id here as well as the string.
        listOf(
            R.string.bullet1,
            R.string.bullet2,
            R.string.bullet3,
            R.string.bullet4,
        ).forEach { bullet ->
            Text(
                text = stringResource(id = bullet),
                modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Every failure path ends in a short toast instead of propagating, so a bad or unhandled URI never
 * crashes the screen.
 */
private fun safeOpenUrl(context: Context, uri: Uri) {
    try {
        // ACTION_VIEW lets the system choose a handler by URI scheme; an https URI, for example,
        // normally resolves to a browser.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Allows starting from a non-activity context
            // Only has an effect when the URI is a content URI; for web links the flag is ignored.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Check if an app can handle this intent
        if (intent.resolveActivity(context.packageManager) != null) {
            // A null options bundle means a default launch; any exception thrown here is caught
            // below and reported in a toast.
            ContextCompat.startActivity(context, intent, null)
        } else {
            // Fallback: Show a toast if no app can handle the link
            Toast.makeText(context, "No app found to handle this link", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Catch any errors and notify user
        Toast.makeText(context, "Cannot open this link: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
