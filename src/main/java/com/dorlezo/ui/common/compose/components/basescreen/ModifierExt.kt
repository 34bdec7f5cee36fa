/*
 * Gives screens one shared modifier for a black backdrop with keyboard and side cutout insets.
 */
package com.dorlezo.ui.common.compose.components.basescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The background comes before the paddings, so black fills the inset areas too. Only the
 * horizontal cutout sides are padded, not the top or bottom.
 */
@Composable
fun Modifier.Companion.scaffoldBackgroundAndInsets(): Modifier {
    return this.then(
        Modifier.background(Color.Black)
            .imePadding()
            .windowInsetsPadding(WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal))
    )
}
