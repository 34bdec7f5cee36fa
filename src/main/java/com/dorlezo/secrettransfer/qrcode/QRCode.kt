/*
 * Shows a QR code bitmap as a centered Compose Image with a localized accessibility description.
 * The image is scaled by the given ContentScale, which is Fit by default.
 */
package com.dorlezo.secrettransfer.qrcode

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.dorlezo.secrettransferqr.R

@Composable
fun QRCode(
    qrCode: Bitmap,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit
) {
    val imageBitmap = qrCode.asImageBitmap()
    val desc = stringResource(id = R.string.and_accessibility_secret_transfer_qrcode)
    // Keyed on imageBitmap, so a new BitmapPainter is built only when that key changes between
    // recompositions.
    val painter = remember(imageBitmap) { BitmapPainter(imageBitmap) }
    Image(
        painter,
        desc,
        modifier = modifier,
        Alignment.Center,
        scale
    )
}
