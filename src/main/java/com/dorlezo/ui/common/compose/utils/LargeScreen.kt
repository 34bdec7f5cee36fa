package com.dorlezo.ui.common.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Gives the value for a large screen (600dp wide and more) or for a phone, again when the width
 * changes.
 */
@Composable
fun <T> rememberLargeScreen(block: (isLargeScreen: Boolean) -> T): T {
    val widthDp = LocalConfiguration.current.screenWidthDp
    return remember(widthDp) { block(widthDp >= 600) }
}
