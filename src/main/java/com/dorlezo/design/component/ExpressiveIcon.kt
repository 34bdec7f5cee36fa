package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.color.Mood
import com.dorlezo.design.theme.color.TextColor

/**
 * The sizes of an expressive icon: its container and the icon in it.
 */
enum class ExpressiveIconSize(val containerSize: Dp, val iconSize: Dp) {
    Small(24.dp, 12.dp),
    Medium(36.dp, 20.dp),
    Large(48.dp, 24.dp),
}

/**
 * An icon on a quiet container in the colours of its [mood].
 */
@Composable
fun ExpressiveIcon(
    iconToken: IconToken,
    modifier: Modifier = Modifier,
    size: ExpressiveIconSize = ExpressiveIconSize.Medium,
    mood: Mood = Mood.Brand,
) = Box(
    modifier = modifier
        .size(size.containerSize)
        .background(mood.getContainerExpressiveQuietIdle(), RoundedCornerShape(size.containerSize / 4)),
    contentAlignment = Alignment.Center
) {
    Icon(iconToken, null, Modifier.size(size.iconSize), TextColor(mood.getTextQuiet()))
}
