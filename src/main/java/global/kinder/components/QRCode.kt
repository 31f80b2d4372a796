/*
 * Renders a string as a QR code in a square white card, with the app's round launcher icon cropped
 * to a circle and drawn over the centre. The composable caches one bitmap per data and size, and
 * generateQrCodeWithLogo builds it. ZXing encodes the string with no margin at the highest error
 * correction level. Each matrix cell is copied into an ARGB bitmap, then a white disc and the
 * masked logo are painted on through a Canvas.
 */
package global.kinder.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import global.kinder.R

@Composable
fun QRCode(
    data: String,
    modifier: Modifier = Modifier,
    size: Int = 512
) {
    val context = LocalContext.current
    // Keyed on data and size only, so the QR code is encoded again only when one of them changes;
    // context is not a key.
    val qrBitmap = remember(data, size) {
        generateQrCodeWithLogo(context, data, size, size)
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Image(
            bitmap = qrBitmap.asImageBitmap(),
            contentDescription = "QR Code",
            modifier = Modifier.fillMaxSize()
        )
    }
}

fun generateQrCodeWithLogo(
    context: Context,
    data: String,
    width: Int,
    height: Int
): Bitmap {
    // Level H lets scanners rebuild up to about 30% of the codewords, which covers the modules
    // hidden under the logo.
    val hints = mapOf(
        EncodeHintType.MARGIN to 0,
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
    )

    // The matrix is requested at exactly width by height, so matrix cells and bitmap pixels map
    // one to one in the loop below.
    val bitMatrix: BitMatrix = MultiFormatWriter().encode(
        data,
        BarcodeFormat.QR_CODE,
        width,
        height,
        hints
    )

    val bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Draw QR modules
    for (x in 0 until width) {
        for (y in 0 until height) {
            val color = if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
            bitmap[x, y] = color
        }
    }

    // === Add logo ===
    val logo = context.getDrawable(R.mipmap.ic_launcher_round)
    // With the default size of 512, logoSize is 76 (from 76.8), and left and top are both (512 -
    // 76) / 2 = 218.
    val logoSize = (width * 0.15f).toInt()
    val left = (width - logoSize) / 2
    val top = (height - logoSize) / 2

    val canvas = Canvas(bitmap)

    // 1. Draw a white rounded (circular) background behind the logo
    val bgPaint = Paint().apply {
        color = android.graphics.Color.WHITE
    }
    bgPaint.isAntiAlias = true
    // The disc's radius is half the logo size, so it whitens exactly the circle inscribed in the
    // logo square. This clears modules behind any transparent parts of the icon.
    canvas.drawCircle(
        (left + logoSize / 2f),
        (top + logoSize / 2f),
        (logoSize / 2f + 0f), // add small padding if you want a border
        bgPaint
    )

    // 2. Create a circular bitmap for the logo
    val logoBitmap = createBitmap(logoSize, logoSize)
    val logoCanvas = Canvas(logoBitmap)
    // When logo is null nothing is drawn, logoBitmap stays transparent, and only the white disc
    // shows.
    logo?.setBounds(0, 0, logoSize, logoSize)
    logo?.draw(logoCanvas)

    // Create a mask (circle)
    val maskPaint = Paint().apply {
        isAntiAlias = true
        color = android.graphics.Color.BLACK
    }
    val circularLogo = createBitmap(logoSize, logoSize)
    // Order matters here. The opaque circle is drawn first as the destination, then SRC_IN keeps
    // logo pixels only where that circle exists, which trims the icon's corners to the disc.
    Canvas(circularLogo).apply {
        drawCircle(logoSize / 2f, logoSize / 2f, logoSize / 2f, maskPaint)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        drawBitmap(logoBitmap, 0f, 0f, maskPaint)
    }

    // 3. Draw circular logo on top
    canvas.drawBitmap(circularLogo, left.toFloat(), top.toFloat(), null)

    return bitmap
}

@Preview(name = "QRCode in Card", showBackground = true)
@Composable
private fun QRCodeCardPreview() {
    Card(modifier = Modifier.padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
    }
}
