/*
 * Draws a themed on/off switch with an optional label to its left. Toggle picks the thumb content
 * and all switch colors from isChecked and readOnly, then hands them to the Material3 Switch.
 * Read-only works by disabling the switch, so the disabled color slots carry the read-only look.
 * Thumb icons are tinted through the LocalTextColor that Toggle provides around the switch, and
 * ToggleIcon and ReadOnlyIcon size their icons to the switch's standard icon size.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.tooling.colorWithAlpha
import com.dorlezo.design.component.tooling.firstBaselineToTop
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.TextColor

@Composable
fun Toggle(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checkedThumbIcon: IconToken? = null,
    uncheckedThumbIcon: IconToken? = null,
    displaySwitchIcon: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null
) {
    // Read-only wins over any icon. Otherwise an icon shows only when displaySwitchIcon is true
    // and the icon for the current state is non-null, so isChecked = true with checkedThumbIcon =
    // null gives an empty thumb.
    val nonThumbContentFromIcon: (@Composable () -> Unit)? = when {
        readOnly -> {
            { ReadOnlyIcon() }
        }
        displaySwitchIcon && isChecked && checkedThumbIcon != null -> {
            { ToggleIcon(checkedThumbIcon) }
        }
        displaySwitchIcon && !isChecked && uncheckedThumbIcon != null -> {
            { ToggleIcon(uncheckedThumbIcon) }
        }
        else -> null
    }

    val readOnlyThumbColor = DorlezoTheme.colors.textInverseCatchy
    // Provided as text color to the switch, so it tints the thumb icons
    val textColorValue = when {
        // Tested before isChecked, so a read-only toggle gets the inverse text color whether it is
        // on or off.
        readOnly -> DorlezoTheme.colors.textInverseCatchy
        !isChecked -> DorlezoTheme.colors.textNeutralQuiet
        else -> DorlezoTheme.colors.textBrandQuiet
    }
    // Because enabled is !readOnly, these disabled slots are what a read-only switch shows: a 40%
    // neutral thumb rather than the 30% inverse one. The unchecked thumb below makes the same
    // choice.
    val disabledCheckedThumbColor = if (readOnly) {
        colorWithAlpha(0.4f, DorlezoTheme.colors.textNeutralStandard)
    } else {
        colorWithAlpha(0.3f, readOnlyThumbColor)
    }
    // A read-only checked switch keeps the idle brand track, the same one an enabled checked
    // switch uses.
    val disabledCheckedTrackColor = if (readOnly) {
        DorlezoTheme.colors.containerExpressiveBrandCatchyIdle
    } else {
        DorlezoTheme.colors.containerExpressiveBrandCatchyDisabled
    }
    val disabledUncheckedThumbColor = if (readOnly) {
        colorWithAlpha(0.4f, DorlezoTheme.colors.textNeutralStandard)
    } else {
        colorWithAlpha(0.3f, readOnlyThumbColor)
    }

    Row {
        label?.let {
            // Weight with fill gives the label all the width the switch leaves free, which pushes
            // the switch to the row's end.
            Box(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(top = 14.dp, end = 16.dp)
                    .firstBaselineToTop(16.dp)
            ) {
                it.invoke()
            }
        }
        CompositionLocalProvider(LocalTextColor provides TextColor(textColorValue)) {
            // When readOnly changes, this key throws away the switch and its colors and composes
            // them again.
            key(readOnly) {
                val switchColors = SwitchDefaults.colors(
                    checkedThumbColor = readOnlyThumbColor,
                    checkedTrackColor = DorlezoTheme.colors.containerExpressiveBrandCatchyIdle,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = readOnlyThumbColor,
                    uncheckedTrackColor = DorlezoTheme.colors.containerExpressiveNeutralCatchyIdle,
                    uncheckedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = disabledCheckedThumbColor,
                    disabledCheckedTrackColor = disabledCheckedTrackColor,
                    disabledCheckedBorderColor = Color.Transparent,
                    disabledUncheckedThumbColor = disabledUncheckedThumbColor,
                    disabledUncheckedTrackColor = DorlezoTheme.colors.containerExpressiveNeutralQuietIdle,
                    disabledUncheckedBorderColor = Color.Transparent
                )
                Switch(
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    modifier = modifier,
                    thumbContent = nonThumbContentFromIcon,
                    enabled = !readOnly,
                    colors = switchColors
                )
            }
        }
    }
}

@Composable
fun ToggleTextLabel(text: String) {
    // The label uses a fixed theme color and body typography.
    Text(
        text = text,
        color = DorlezoTheme.colors.textNeutralCatchy,
        style = DorlezoTheme.typography.bodyStandardRegular
    )
}

@Composable
fun ToggleIcon(token: IconToken) {
    // The icon has no content description and is sized to fit the switch thumb.
    Icon(token, null, Modifier.size(SwitchDefaults.IconSize))
}

@Composable
fun ReadOnlyIcon() {
    // Always draws the readOnly token at 80% opacity, at the same size as the other thumb icons.
    Icon(IconTokens.readOnly, null, Modifier.size(SwitchDefaults.IconSize).alpha(0.8f))
}
