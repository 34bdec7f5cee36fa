/*
 * Shared pieces for drawing a text field: animated colors for feedback text and border, the
 * background container, and the inner text area. TextFieldContainer picks a background from the
 * active and hovered flags. Its border comes from a modifier that runs the animated border color
 * inside a composed scope. The 150 ms tweens and the 6 dp shape are shared, so the fill, border
 * and feedback text change color at the same pace and have matching corners. InnerTextField sizes
 * its area by line count and then shows either the caller's field or, when enabled, a formatted
 * preview row.
 */
package com.dorlezo.design.component.tooling

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

import com.dorlezo.design.component.Text
import com.dorlezo.design.component.Icon
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.animateTextColorAsState

/**
 * Danger color is used only when all three hold: an error, enabled, and not read-only. For
 * example, a read-only field with an error still gets the neutral quiet color.
 */
@Composable
internal fun animateTextFieldFeedbackTextColorAsState(
    enabled: Boolean,
    readOnly: Boolean,
    hasError: Boolean
) = animateTextColorAsState(
    if (hasError && enabled && !readOnly) {
        DorlezoTheme.colors.textDangerQuiet
    } else {
        DorlezoTheme.colors.textNeutralQuiet
    },
    animationSpecOfTextFieldColor
)

/**
 * Both getters build a new 150 ms tween on each read inside composition.
 */
internal val animationSpecOfTextFieldColor: TweenSpec<Color>
    @Composable get() = tween(durationMillis = 150)

internal val animationSpecOfLabelResize: TweenSpec<Float>
    @Composable get() = tween(durationMillis = 150)

/**
 * Used by both the background and the border, so the fill and its outline share the same corners.
 */
internal val textFieldCornerShape = RoundedCornerShape(6.dp)

/**
 * Depicts text field container.
 *
 * Container's color and border's color change according to the field's state.
 */
@Composable
internal fun TextFieldContainer(
    isActive: Boolean,
    isHovered: Boolean,
    isInError: Boolean,
    isFocused: Boolean
) {
    // The quiet container is shown only when the field is neither active nor hovered; either flag
    // switches it to supershy.
    val containerColor = when {
        !isActive && !isHovered -> DorlezoTheme.colors.containerAgnosticNeutralQuiet
        else -> DorlezoTheme.colors.containerAgnosticNeutralSupershy
    }

    // The background is applied before the border, so the border is drawn on top of the fill.
    Box(
        modifier = Modifier
            .background(color = containerColor, shape = textFieldCornerShape)
            .textFieldBorder(isActive, isHovered, isInError, isFocused)
    )
}

@Composable
private fun animateTextFieldBorderColorAsState(
    isActive: Boolean,
    isHovered: Boolean,
    isInError: Boolean,
    isFocused: Boolean
): State<BorderStroke> {
    // Branches are tried in order, so hover outranks error and error outranks focus. For example,
    // active + hovered + error gives neutral idle, while active + focused + error without hover
    // gives danger.
    val borderColor by animateColorAsState(
        targetValue = when {
            !isActive -> DorlezoTheme.colors.borderNeutralQuietIdle
            isHovered -> DorlezoTheme.colors.borderNeutralQuietIdle
            isInError -> DorlezoTheme.colors.borderDangerQuietIdle
            isActive && isFocused -> DorlezoTheme.colors.borderBrandStandardActive
            else -> DorlezoTheme.colors.borderNeutralQuietIdle
        },
        animationSpec = animationSpecOfTextFieldColor,
        label = "textFieldBorderColorAnimation"
    )
    // Wraps a 1 dp solid stroke of the current animated color in a State for the modifier to read.
    return rememberUpdatedState(BorderStroke(1.dp, SolidColor(borderColor)))
}

/**
 * composed lets this modifier factory call the composable animation; each element using it keeps
 * its own animation state.
 */
private fun Modifier.textFieldBorder(
    isActive: Boolean,
    isHovered: Boolean,
    isInError: Boolean,
    isFocused: Boolean
): Modifier = composed {
    val borderStroke by animateTextFieldBorderColorAsState(isActive, isHovered, isInError, isFocused)
    then(
        Modifier.border(
            border = borderStroke,
            shape = textFieldCornerShape
        )
    )
}

/**
 * Depicts the inner text field: either the given [innerTextField] or, when [enabled],
 * a row that contains an icon and the formatted TextField value.
 */
@Composable
internal fun InnerTextField(
    value: TextFieldValue,
    enabled: Boolean,
    singleLine: Boolean,
    minLines: Float,
    innerTextField: @Composable () -> Unit,
    textStyle: TextStyle,
    visualTransformation: VisualTransformation,
) {
    Box(
        modifier = when (singleLine) {
            false -> {
                // Multi-line height rule: minLines × line height. For example, 3 lines at a 20 sp
                // line height with font scale 1 gives 60 dp. A negative minLines is clamped to
                // zero.
                val textStyleHeightDp = with(LocalDensity.current) { textStyle.lineHeight.toDp() }
                Modifier.defaultMinSize(minHeight = minLines.coerceAtLeast(0f) * textStyleHeightDp)
            }
            else -> Modifier
        },
        contentAlignment = Alignment.TopStart
    ) {
        // When enabled, a preview row is shown instead of the caller's field. Its semantics are
        // cleared, so accessibility services skip its contents.
        if (enabled) {
            Row(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .wrapContentWidth(align = Alignment.Start)
                    .background(
                        DorlezoTheme.colors.containerAgnosticNeutralStandard,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Given in sp so the icon scales with the font. With a 20 sp line height, the top
                // padding below is (20 − 12) / 2 = 4 dp at font scale 1.
                val size = with(LocalDensity.current) { 12.sp.toDp() }
                // On multiple lines, the icon is centered on the first line of text
                val extraIconAlignment =
                    if (singleLine) Modifier else Modifier
                        .align(Alignment.Top)
                        .padding(top = (with(LocalDensity.current) { textStyle.lineHeight.toDp() } - size) * 0.5f)

                Icon(
                    token = IconTokens.formattingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .then(extraIconAlignment)
                        .size(size = size)
                )
                // The scroll state is remembered whether or not the single-line scroll modifier
                // uses it.
                val scrollState = rememberScrollState()
                // Only the transformed text is used; its offset mapping is dropped. With
                // GenericSeparatorTransformation(3), "123456" shows as "123 456".
                val formattedText = visualTransformation.filter(value.annotatedString)
                // Single-line text is kept to one unwrapped line and scrolls sideways when it
                // overflows. Multi-line text wraps with no line limit.
                Text(
                    text = formattedText.text,
                    softWrap = !singleLine,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                    style = textStyle,
                    modifier = if (singleLine) Modifier.horizontalScroll(scrollState) else Modifier
                )
            }
        } else {
            // When disabled, the caller's editable field is rendered as-is inside the same
            // min-height box.
            innerTextField()
        }
    }
}
