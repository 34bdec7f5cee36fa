/*
 * Holds composable lambdas that render QrCodeScreen and QrCodeButtons with fixed arguments and
 * no-op callbacks. One shows a loading state with the bottom sheet open, and another shows a
 * loaded state with a generated bitmap.
 */
package com.dorlezo.secrettransfer.qrcode

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Empty content for a column-scoped slot, so it draws nothing.
 */
internal val bottomSheetContentLambda: @Composable ColumnScope.() -> Unit = {}

internal val screenWithCancelLambda: @Composable () -> Unit = {
    QrCodeScreen(
        isLoading = true,
        showBottomSheet = true,
        onCancelButtonTap = { }
    )
}

/**
 * The bitmap follows the current density, configuration and theme color, because qrCodeSize and
 * the color read them during composition.
 */
internal val qrCodeImageLambda: @Composable () -> Unit = {
    val density = LocalDensity.current
    val configuration: Configuration = LocalConfiguration.current
    val url = Uri.parse("app.example")
    val qrCode = generateQrCodeBitmap(
        secretTransferUri = url,
        size = qrCodeSize(density, configuration),
        color = DorlezoTheme.colors.textNeutralCatchy.toArgb()
    )

    QrCodeScreen(
        qrCode = qrCode,
        isLoading = false,
        showBottomSheet = false,
        onCancelButtonTap = { }
    )
}

internal val buttonsLambda: @Composable () -> Unit = {
    QrCodeButtons(
        onCancelButtonTap = { },
        onScanQRCodeButtonTap = {}
    )
}
