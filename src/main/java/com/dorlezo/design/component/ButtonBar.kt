/*
 * Lays out one or two action buttons as a bar that shows them in a row when they fit and stacks
 * them otherwise. The public bar functions emit the buttons as content of BaseButtonBar. Its
 * measure policy measures each child under the available width, chooses row or stack, sizes the
 * bar and hands these numbers to ChildrenPlacer, which places the children from the end edge. The
 * primary button is emitted first, so it lands at the end in a row and on top in a stack. The text
 * overload wraps strings into TextOnly layouts and forwards them to the layout overload.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

@Composable
fun BaseButtonBar(
    modifier: Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    fillWidth: Boolean = false,
    forceVertical: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt only when one of these four parameters changes; new content needs no
    // rebuild, because the measurables are passed in on every measure pass.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing, fillWidth, forceVertical) {
        MeasurePolicy { measurables, constraints ->
            val horizontalSpacingPx = horizontalSpacing.toPx().toInt()
            val verticalSpacingPx = verticalSpacing.toPx().toInt()

            // There is one gap between each pair of children; with zero or one child this is 0
            // rather than -1.
            val spacingCount = maxOf(0, measurables.size - 1)
            val widthAvailable = constraints.maxWidth

            // Children get no minimum size and an unbounded height, so each one takes its natural
            // size up to the bar's width; each measurable is measured once, as Compose requires.
            val childrenConstraints = Constraints(maxWidth = widthAvailable)
            val placeables = measurables.map { it.measure(childrenConstraints) }

            // Buttons go in a row when they fit in the available width, otherwise they are stacked
            val placedHorizontally = !forceVertical &&
                (widthAvailable == Int.MAX_VALUE ||
                    widthAvailable > horizontalSpacingPx * spacingCount + placeables.sumOf { it.width })
            // In a row the height is the tallest child; stacked, it is all heights plus the gaps;
            // with no children it is 0.
            val columnHeight =
                if (placedHorizontally) {
                    placeables.maxOfOrNull { it.height } ?: 0
                } else {
                    verticalSpacingPx * spacingCount + placeables.sumOf { it.height }
                }
            // The incoming minimum height is kept, and ChildrenPlacer centres the content in any
            // extra height.
            val selfHeight = maxOf(constraints.minHeight, columnHeight)

            val combinedWidth =
                if (placedHorizontally) {
                    horizontalSpacingPx * spacingCount + placeables.sumOf { it.width }
                } else {
                    placeables.maxOfOrNull { it.width } ?: 0
                }
            // With fillWidth the bar is as wide as its content; otherwise it takes the full
            // maximum width, and the buttons sit against its end edge.
            val selfWidth =
                if (fillWidth) {
                    combinedWidth
                } else {
                    constraints.maxWidth
                }
            val placement =
                ChildrenPlacer(
                    placedHorizontally = placedHorizontally,
                    placeables = placeables,
                    columnHeight = columnHeight,
                    selfHeight = selfHeight,
                    selfWidth = selfWidth,
                    horizontalSpacingPx = horizontalSpacingPx,
                    verticalSpacingPx = verticalSpacingPx,
                )
            // The placement block runs later, in the placement phase, using the values captured
            // here.
            layout(selfWidth, selfHeight, placementBlock = placement)
        }
    }

    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = content,
    )
}

@Composable
fun ButtonLargeBar(
    modifier: Modifier,
    primaryLayout: ButtonLayout.TextOnly?,
    primaryOnClick: (() -> Unit)?,
    secondaryLayout: ButtonLayout.TextOnly?,
    secondaryOnClick: (() -> Unit)?,
    dangerous: Boolean = false,
    primaryEnabled: Boolean = true,
) {
    BaseButtonBar(
        modifier = modifier,
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
        fillWidth = false,
    ) {
        // Each button appears only when both its layout and its click handler are given.
        if (primaryLayout != null && primaryOnClick != null) {
            ButtonLarge(
                onClick = primaryOnClick,
                layout = primaryLayout,
                mood = if (dangerous) Mood.Danger else Mood.Brand,
                intensity = Intensity.Catchy,
                isEnabled = primaryEnabled,
            )
        }
        if (secondaryLayout != null && secondaryOnClick != null) {
            ButtonLarge(
                onClick = secondaryOnClick,
                layout = secondaryLayout,
                mood = Mood.Brand,
                intensity = Intensity.Quiet,
            )
        }
    }
}

@Composable
fun ButtonMediumBar(
    modifier: Modifier = Modifier,
    primaryText: String?,
    primaryOnClick: (() -> Unit)?,
    secondaryText: String?,
    secondaryOnClick: (() -> Unit)?,
    dangerous: Boolean = false,
    primaryEnabled: Boolean = true,
) {
    // A null text gives a null layout, which the layout overload skips.
    ButtonMediumBar(
        modifier = modifier,
        primaryLayout = primaryText?.let { ButtonLayout.TextOnly(it) },
        primaryOnClick = primaryOnClick,
        secondaryLayout = secondaryText?.let { ButtonLayout.TextOnly(it) },
        secondaryOnClick = secondaryOnClick,
        dangerous = dangerous,
        primaryEnabled = primaryEnabled,
    )
}

@Composable
fun ButtonMediumBar(
    modifier: Modifier = Modifier,
    primaryLayout: ButtonLayout?,
    primaryOnClick: (() -> Unit)?,
    secondaryLayout: ButtonLayout.TextOnly?,
    secondaryOnClick: (() -> Unit)?,
    dangerous: Boolean = false,
    primaryEnabled: Boolean = true,
    forceVertical: Boolean = false,
) {
    // The vertical spacing is zero, so stacked buttons sit directly under each other.
    BaseButtonBar(modifier, horizontalSpacing = 8.dp, verticalSpacing = 0.dp, forceVertical = forceVertical) {
        // Unlike the large bar, the handler may be null here: the button is still shown, with a
        // click that does nothing.
        if (primaryLayout != null) {
            ButtonMedium(
                onClick = primaryOnClick ?: {},
                layout = primaryLayout,
                mood = if (dangerous) Mood.Danger else Mood.Brand,
                intensity = Intensity.Catchy,
                isEnabled = primaryEnabled,
            )
        }
        if (secondaryLayout != null) {
            ButtonMedium(
                onClick = secondaryOnClick ?: {},
                layout = secondaryLayout,
                mood = Mood.Brand,
                intensity = Intensity.Quiet,
            )
        }
    }
}

/**
 * The bar of a screen's actions: the primary button, and the secondary one when it has a text and
 * a click handler.
 */
@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) = ButtonMediumBar(
    modifier = modifier,
    primaryText = primaryButtonText,
    primaryOnClick = onPrimaryButtonClick,
    secondaryText = secondaryButtonText,
    secondaryOnClick = onSecondaryButtonClick,
)

/**
 * Places the buttons of a bar from its end: in a row, the first button at the end, the others
 * before it and centred on the row's height; stacked, one under the other, each at the end.
 */
internal class ChildrenPlacer(
    private val placedHorizontally: Boolean,
    private val placeables: List<Placeable>,
    private val columnHeight: Int,
    private val selfHeight: Int,
    private val selfWidth: Int,
    private val horizontalSpacingPx: Int,
    private val verticalSpacingPx: Int,
) : (Placeable.PlacementScope) -> Unit {
    // placeRelative mirrors x in right-to-left layouts, so in those the end edge is the left one.
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (placedHorizontally) {
            var end = selfWidth
            for (placeable in placeables) {
                // For example, with selfWidth 400, a first button 120 wide goes at x 280 and end
                // becomes 280 - 22 = 258, so a 100-wide button goes at x 158.
                placeable.placeRelative(end - placeable.width, (selfHeight - placeable.height) / 2)
                end -= placeable.width + horizontalSpacingPx
            }
        } else {
            // This centres the stack vertically when the minimum height exceeds the column's
            // height; otherwise top starts at 0.
            var top = (selfHeight - columnHeight) / 2
            for (placeable in placeables) {
                placeable.placeRelative(selfWidth - placeable.width, top)
                top += placeable.height + verticalSpacingPx
            }
        }
    }
}
