package com.dorlezo.design.component.tooling

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * [color] at the given [alpha].
 */
fun colorWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/**
 * Places the content so that its first baseline lies [firstBaselineToTop] below the top.
 */
fun Modifier.firstBaselineToTop(firstBaselineToTop: Dp): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val firstBaseline = placeable[FirstBaseline]
    val placeableY = if (firstBaseline == androidx.compose.ui.layout.AlignmentLine.Unspecified) {
        0
    } else {
        firstBaselineToTop.roundToPx() - firstBaseline
    }
    val height = placeable.height + placeableY
    layout(placeable.width, height) { placeable.placeRelative(0, placeableY) }
}
