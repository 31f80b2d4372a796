/*
 * Shows a horizontally scrolling row of the installed apps that can handle a plain-text send
 * intent, each as an icon over its label, and passes the tapped app's ResolveInfo to
 * onAppSelected. The package manager is queried once, the section renders nothing when no app
 * matches, and each icon is turned into a bitmap painter through drawableToBitmap.
 */
package global.kinder.components

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ShareableAppRow(
    onAppSelected: (ResolveInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val pm = context.packageManager

    // Because remember has no keys, the query runs only on first composition, so apps installed or
    // removed while this row stays composed are not reflected.
    val shareApps: List<ResolveInfo> = remember {
        val shareIntent = Intent(Intent.ACTION_SEND).apply { type = "text/plain" }
        pm.queryIntentActivities(shareIntent, 0)
    }

    // Returning early drops the heading too, so no empty "Share invite with" section appears.
    if (shareApps.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Share invite with",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        val scrollState = rememberScrollState()

        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            shareApps.forEach { appInfo ->
                val drawable = appInfo.loadIcon(pm)
                // Labels are converted to plain strings so they can serve both as visible text and
                // as the icon's content description.
                val label = appInfo.loadLabel(pm).toString()
                // Re-rasterize the icon only when the loaded drawable changes
                val icon = remember(drawable) {
                    BitmapPainter(drawableToBitmap(drawable).asImageBitmap())
                }
                // A fixed 72dp width gives every cell the same size, and maxLines = 1 on the label
                // cuts long names to that width instead of wrapping.
                Column(
                    modifier = Modifier
                        .width(72.dp)
                        .clickable { onAppSelected(appInfo) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = icon,
                        contentDescription = label,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    Text(
                        text = label,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Helper function to convert a Drawable to a Bitmap.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        // The drawable's own bitmap is returned as is, so the caller shares it rather than getting
        // a new one.
        return drawable.bitmap
    }

    // Drawables without an intrinsic size report -1, and createBitmap rejects dimensions below 1,
    // so those fall back to 1; for example width -1 and height 48 give a 1x48 bitmap.
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1

    // ARGB_8888 keeps an alpha channel, so transparent parts of the icon stay transparent.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds must cover the whole canvas, or the drawable would draw at its old bounds, which
    // may be empty, and the bitmap would stay blank.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
