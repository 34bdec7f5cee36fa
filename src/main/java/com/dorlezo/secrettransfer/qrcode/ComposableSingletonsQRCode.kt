/*
 * Defines a composable lambda that shows QRCode with a bitmap QrCodeGenerator builds from a fixed
 * string, at size 50, in black, with no hints.
 */
package com.dorlezo.secrettransfer.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

val qrCodeLambda: @Composable () -> Unit = @Composable {
    QRCode(
        QrCodeGenerator.generate(
            "app.example",
            50,
            Color.Black.toArgb(),
            emptyMap()
        )
    )
}
