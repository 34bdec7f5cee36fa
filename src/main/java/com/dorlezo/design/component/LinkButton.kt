/*
 * Draws a clickable text link followed by an icon picked by destinationType. Both are tinted with
 * the current mood's standard text color, and the mood falls back to Mood.Brand when none is
 * provided. The text style is the given style or, when that is null, one looked up from the
 * current typography via LocalLinkStyles. Vertical padding is sized so that line height, icon and
 * padding together reach a 48dp touch height.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalMood
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.Mood
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.typography.LinkComponentTextStyle
import com.dorlezo.design.theme.typography.LocalLinkComponentTextStyle
import com.dorlezo.design.theme.typography.LocalLinkStyles
import com.dorlezo.design.theme.typography.LocalTypography

@Composable
public fun LinkButton(
    modifier: Modifier = Modifier,
    text: String,
    style: LinkComponentTextStyle? = LocalLinkComponentTextStyle.current,
    destinationType: LinkButtonDestinationType,
    onClick: () -> Unit
) {
    val mood = LocalMood.current ?: Mood.Brand
    // Without an explicit style, use the link style mapped to the current text style.
    val resolvedTextStyle = style?.textStyle ?: run {
        val currentTextStyle = LocalTypography.current
        val defaultStyle = DorlezoTheme.typography.componentLinkStandard
        // Picks the first entry, in map iteration order, whose value contains the current
        // typography and uses its key's textStyle; if none matches, the standard component link
        // style is used.
        LocalLinkStyles.current.firstNotNullOfOrNull { (key, value) ->
            key.textStyle.takeIf { currentTextStyle in value }
        } ?: defaultStyle
    }
    val minTouchDp = 48.dp
    val iconSize = 16.dp
    val lineHeightDp = with(LocalDensity.current) { resolvedTextStyle.lineHeight.toDp() }
    // Example: a 20dp line height gives (48 - 16 - 20) / 2 = 6dp above and below, and line heights
    // over 32dp give zero padding.
    val linkPadding = (minTouchDp - iconSize - lineHeightDp).coerceAtLeast(0.dp) / 2
    val interactionSource = remember { MutableInteractionSource() }
    // The linkPadding sits outside the clip and clickable, so it is not part of the ripple or
    // click area, while the later 8dp top and bottom padding is inside it.
    val modifierWithClick = modifier
        .minimumInteractiveComponentSize()
        .padding(vertical = linkPadding)
        .clip(RoundedCornerShape(4.dp))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = mood.getTextStandard()),
            enabled = true,
            role = Role.Button,
            onClick = onClick
        )
        .padding(top = 8.dp, bottom = 8.dp)

    CompositionLocalProvider(LocalTextColor provides TextColor(mood.getTextStandard())) {
        Row(
            modifier = modifierWithClick,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight with fill = false lets the text shrink to leave room for the icon without
            // stretching to fill the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f, fill = false),
                style = resolvedTextStyle
            )
            Icon(
                painter = destinationType.icon(),
                contentDescription = null,
                modifier = Modifier.size(with(LocalDensity.current) { 16.sp.toDp() })
            )
        }
    }
}
