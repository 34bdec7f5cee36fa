/*
 * Stacks a centred heading, a quieter subtitle and, when one is given, an action label, 8dp apart
 * with 24dp side margins.
 */
package com.dorlezo.ui.common.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/**
 * What a screen shows in place of an empty list: a title, a line that explains, and the action
 * that fills it.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    actionLabel: String? = null
) {
    // The padding is added after the caller's modifier, so it sits inside whatever size or
    // background the caller set.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = title, style = DorlezoTheme.typography.titleBlockMedium, textAlign = TextAlign.Center, isHeading = true)
        Text(
            text = subtitle,
            color = DorlezoTheme.colors.textNeutralQuiet,
            style = DorlezoTheme.typography.bodyStandardRegular,
            textAlign = TextAlign.Center
        )
        // A null actionLabel draws nothing, so the column ends at the subtitle; a given label is
        // plain text in the brand border colour.
        actionLabel?.let {
            Text(text = it, color = DorlezoTheme.colors.borderBrandStandardActive, style = DorlezoTheme.typography.bodyStandardRegular)
        }
    }
}
