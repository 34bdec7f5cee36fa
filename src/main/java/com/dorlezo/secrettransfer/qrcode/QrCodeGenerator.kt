/*
 * Turns a string into a QR code bitmap. ZXing's Encoder builds the module matrix, and each module
 * is scaled by one whole-number factor. The scaled code is centered in an area at least the
 * requested size. Set modules are painted in the foreground color on a transparent background.
 * Error correction defaults to L and the quiet zone to 4 modules unless the hint map overrides
 * them, and that same map is also handed to the encoder.
 */
package com.dorlezo.secrettransfer.qrcode

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

internal object QrCodeGenerator {

    @Suppress("LongParameterList", "ThrowingInternalException")
    fun generate(
        secretTransferUri: String,
        size: Int,
        foregroundColor: Int,
        encodeHints: Map<EncodeHintType, *>
    ): Bitmap {
        // Empty content fails with IllegalArgumentException. The size check rejects only
        // negatives, so a size of 0 passes and the output is then sized by the code plus its quiet
        // zone.
        require(secretTransferUri.isNotEmpty()) { "Found empty contents" }
        require(!(size < 0 || size < 0)) {
            "Requested dimensions are too small: ${size}x$size"
        }
        var errorCorrectionLevel = ErrorCorrectionLevel.L
        var quietZone = 4

        if (encodeHints != null) {
            if (encodeHints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so it may be an ErrorCorrectionLevel or its
                // name; any other value makes valueOf throw.
                errorCorrectionLevel =
                    ErrorCorrectionLevel.valueOf(encodeHints[EncodeHintType.ERROR_CORRECTION].toString())
            }

            if (encodeHints.containsKey(EncodeHintType.MARGIN)) {
                // The margin is counted in modules and parsed from the hint's string form, so a
                // non-numeric value throws NumberFormatException.
                quietZone = encodeHints[EncodeHintType.MARGIN].toString().toInt()
            }
        }

        val code = Encoder.encode(secretTransferUri, errorCorrectionLevel, encodeHints)
        val input = code.matrix ?: throw IllegalStateException()
        val inputWidth = input.width
        val inputHeight = input.height
        // Worked example: a 21x21 matrix with quiet zone 4 gives qrWidth 29. With size 100, the
        // output is 100 and multiple is 100/29 = 3.
        val qrWidth = inputWidth + quietZone * 2
        val qrHeight = inputHeight + quietZone * 2
        val outputWidth: Int = Math.max(size, qrWidth)
        val outputHeight: Int = Math.max(size, qrHeight)
        val multiple: Int = Math.min(outputWidth / qrWidth, outputHeight / qrHeight)
        // Centers only the code modules: (100 - 21*3)/2 = 18 pixels. Since output is at least
        // qrWidth*multiple, each side keeps at least quietZone*multiple pixels.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val topPadding = (outputHeight - inputHeight * multiple) / 2
        if (outputWidth >= 1 && outputHeight >= 1) {
            val output = BitMatrix(outputWidth, outputHeight)
            var inputY = 0
            var outputY = topPadding
            // Walks input modules row by row while outputX and outputY advance by multiple, so
            // each module maps to one multiple-by-multiple block.
            while (inputY < inputHeight) {
                var inputX = 0
                var outputX = leftPadding
                while (inputX < inputWidth) {
                    if (input.get(inputX, inputY) == 1.toByte()) {
                        require(!(outputY < 0 || outputX < 0)) { "Left and top must be nonnegative" }
                        require(!(multiple < 1 || multiple < 1)) { "Height and width must be at least 1" }
                        val subRight: Int = outputX + multiple
                        val subBottom: Int = outputY + multiple
                        require(!(subBottom > output.height || subRight > output.width)) { "The region must fit inside the matrix" }
                        // Fill the scaled module
                        for (y in outputY until subBottom) {
                            for (x in outputX until subRight) {
                                output.set(x, y)
                            }
                        }
                    }
                    inputX++
                    outputX += multiple
                }
                inputY++
                outputY += multiple
            }
            val bitmapWidth: Int = output.width
            val bitmapHeight: Int = output.height
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )
            // Copies the scaled matrix to an ARGB_8888 bitmap one pixel at a time, and unset
            // pixels become transparent.
            for (x in 0 until bitmapWidth) {
                for (y in 0 until bitmapHeight) {
                    val color =
                        if (output.get(x, y)) foregroundColor else Color.Transparent.toArgb()
                    bitmap.setPixel(x, y, color)
                }
            }
            return bitmap
        } else {
            throw IllegalArgumentException("Both dimensions must be greater than 0")
        }
    }
}
