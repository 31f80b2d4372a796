/*
 * Builds an invite bottom sheet: a background with rounded top corners holds a centered column
 * (title, body text, the invite link on a grey surface, a QR code, a row of share targets, and a
 * dismiss button), with a heart icon drawn over the sheet's top edge. The one inviteLink string
 * feeds the link display, the QR code and the text sent to the chosen app. Sharing launches
 * activities through the passed Context, while the button only calls onDismiss and leaves hiding
 * the sheet to the caller.
 */
package global.kinder.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import global.kinder.R
import global.kinder.login.primaryBlue
import global.kinder.login.robotoFamily

@Composable
fun InviteBottomSheetFullContent(
    modifier: Modifier,
    title: String,
    bodyContent: String,
    context: Context,
    onDismiss: () -> Unit,
    inviteLink: String
) = @Composable {
    // Only the top corners are rounded, by 48dp. The 16dp padding sits inside the background and
    // applies to both the column and the heart icon.
    Box(
        modifier
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(
                    topStart = 48.dp,
                    topEnd = 48.dp
                )
            )
            .padding(
                16.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Main Column (headline, subhead, QR code, etc.)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                // Add padding so we don't overlap the heart
                .padding(
                    top = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Emphasized headline
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFamily
            )

            // Subhead text
            Text(
                text = bodyContent,
                modifier = Modifier.padding(
                    vertical = 12.dp
                ),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // Modifier order matters here: clip comes before background, so the light grey fill is
            // cut to the 12dp corners, and padding comes after, so the 6dp inset lies inside the
            // grey area around InviteLinkContent.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(Color.LightGray)
                    .padding(
                        6.dp
                    ),
                content = {
                    InviteLinkContent(inviteLink)
                }
            )

            Spacer(Modifier.height(8.dp))

            // QR Code
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Encodes the same inviteLink shown above, as a fixed 150dp square that the row
                // centers horizontally.
                QRCode(
                    inviteLink,
                    modifier = Modifier.size(150.dp)
                )
            }

            // Sends the invite text straight to the chosen app
            ShareableAppRow(
                onShare = {app ->
                    val shareIntent: Intent =
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, "Join me on Example: $inviteLink")
                            // setPackage limits the send intent to the package of the entry tapped
                            // in ShareableAppRow, so the text goes to that app and not to a system
                            // chooser.
                            setPackage(app.activityInfo.packageName)
                        }
                    context.startActivity(shareIntent)
                }
            )

            Spacer(Modifier.height(24.dp))

            // The horizontal 32dp padding narrows the full-width button on both sides. The label
            // is the inviteButtonLabel slot content.
            Button(
                onClick = {onDismiss()},
                modifier = Modifier
                    .align(Alignment.End)
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 32.dp),
                colors = ButtonDefaults.buttonColors(primaryBlue),
                content = inviteButtonLabel
            )
        }

        // The heart icon
        val heartIcon = painterResource(R.drawable.ic_heart_with_shadow)
        // Drawn after the column, so it sits on top of it in the Box. The padded top is 16dp below
        // the sheet's edge, so the -60dp offset puts the 80dp icon's top 44dp above the sheet and
        // its bottom 36dp inside. The column starts at 16 + 24 = 40dp, which leaves a 4dp gap.
        // Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = heartIcon,
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                // Align the heart at the topCenter
                .align(Alignment.TopCenter)
                // Offset upward so the heart "pops out" above the header
                .offset(y = (-60).dp),
            tint = Color.Unspecified
        )

    }
}
