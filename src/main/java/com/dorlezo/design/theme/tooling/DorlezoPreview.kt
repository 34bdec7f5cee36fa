package com.dorlezo.design.theme.tooling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Previews [content] inside the theme, on its default background.
 */
@Composable
fun DorlezoPreview(content: @Composable () -> Unit) = DorlezoTheme {
    Box(Modifier.background(DorlezoTheme.colors.backgroundDefault)) { content() }
}
