package com.dorlezo.design.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalMood
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.Mood
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.typography.LocalTypography

/**
 * A base composable for Dropdown menu items.
 * It wraps the given [content] in a clickable container with a ripple, a minimum width of 112.dp
 * and a minimum height of 48.dp, and provides the mood, text color, content color and typography
 * used by the content.
 *
 * @param content the content of the dropdown item.
 * @param onClick the action to execute when the dropdown item is clicked.
 * @param modifier Modifier for the dropdown item.
 * @param enabled Controls the enabled state of the component. When false, the dropdown item will not
 * handle click gestures and its text uses the disabled color.
 * @param selected When true, the item uses the danger mood and the quiet danger text color.
 * @param interactionSource the interaction source of the clickable container.
 */
@Composable
internal fun DropdownItem(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The mood does not depend on enabled, so a disabled highlighted item still provides
    // Mood.Danger even though its text uses the disabled color.
    val colorMood = if (selected) Mood.Danger else LocalMood.current
    val colorText = when {
        // Disabled is checked first, so it wins over selected for the text color.
        !enabled -> DorlezoTheme.colors.textOddityDisabled
        selected -> DorlezoTheme.colors.textDangerQuiet
        else -> DorlezoTheme.colors.textNeutralStandard
    }
    // Text and icons in the content read LocalTextColor and LocalContentColor, so both get the
    // same color to keep them matching.
    CompositionLocalProvider(
        LocalMood provides colorMood,
        LocalTextColor provides TextColor(colorText),
        LocalContentColor provides colorText,
        LocalTypography provides DorlezoTheme.typography.bodyStandardRegular
    ) {
        // The clickable is chained before fillMaxWidth and sizeIn, so the click target and ripple
        // cover the whole sized box, at least 112.dp by 48.dp.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    enabled = enabled,
                    onClick = onClick,
                )
                .fillMaxWidth()
                .sizeIn(minWidth = MinWidth, minHeight = 48.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
    }
}

private val MinWidth = 112.dp

/**
 * [DropdownItem] is a ready to use Dropdown menu item showing a single line of [text].
 *
 * - [text] the primary text of the item.
 * - [modifier] Modifier for the dropdown item.
 * - [selected] when true, together with [isEnabled] and not [highlighted], a trailing icon is shown.
 * - [isEnabled] controls the enabled state of this component.
 * - [highlighted] when true, the item uses the danger styling and no trailing icon is shown.
 * - [interactionSource] the interaction source of the clickable item.
 * - [onClick] A callback that notifies when the item is clicked.
 */
@Composable
public fun DropdownItem(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    highlighted: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The public highlighted flag becomes the internal selected flag (danger styling), while the
    // public selected flag only decides whether the trailing icon is shown.
    DropdownItem(
        modifier = modifier,
        content = {
            val trailingIconLambdaRender =
                if (selected && isEnabled && !highlighted) DropdownItemSelectedIconLambda else null
            DropdownItemContent(
                leadingIcon = null,
                text = text,
                trailingIcon = trailingIconLambdaRender
            )
        },
        enabled = isEnabled,
        selected = highlighted,
        onClick = onClick,
        interactionSource = interactionSource
    )
}

/**
 * Lays out an optional leading icon, the text and an optional trailing icon in a row.
 *
 * @param leadingIcon the optional icon shown before the text.
 * @param text the primary text of the item hence it is required.
 * @param trailingIcon the optional icon shown after the text.
 */
@Composable
internal fun DropdownItemContent(
    leadingIcon: @Composable (() -> Unit)?,
    text: String,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no leading icon, no box is emitted and the text gets no start padding.
        if (leadingIcon != null) {
            // The minimum width is 24.sp in dp, so it follows the font scale: at a font scale of
            // 1.5 it is 36.dp.
            Box(
                modifier = Modifier
                    .widthIn(min = with(LocalDensity.current) { 24.sp.toDp() }),
                contentAlignment = Alignment.TopStart
            ) {
                leadingIcon()
            }
        }

        // The text takes all width left after the icons, which pushes the trailing icon to the end
        // of the row.
        Text(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .padding(
                    start = if (leadingIcon != null) 12.dp else 0.dp,
                ),
            text = text,
        )
        if (trailingIcon != null) {
            // The gap to the trailing icon is a Spacer, while the gap after the leading icon is
            // start padding on the text.
            Spacer(modifier = Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    // span the length of 24.sp
                    .widthIn(min = with(LocalDensity.current) { 24.sp.toDp() }),
                contentAlignment = Alignment.TopStart
            ) {
                trailingIcon()
            }
        }
    }
}

/**
 * One shared lambda is used for every selected item.
 */
private val  DropdownItemSelectedIconLambda : @Composable () -> Unit = {
    dropdownItemSelectedIcon(
        Modifier
            // span the length of 24.sp
            .width(with(LocalDensity.current) { 24.sp.toDp() }),
    )
}
