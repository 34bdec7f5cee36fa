/*
 * Draws an informational box on a quiet expressive container in the given mood, with 8dp corners.
 * Inside, the optional icon sits before a column that holds the title and, under it, the optional
 * description.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/**
 * A box that tells the user something in the colors of its [mood]: a title, then an optional
 * description, beside an optional icon.
 */
@Composable
fun Infobox(
    title: String,
    modifier: Modifier = Modifier,
    icon: IconToken? = null,
    description: String? = null,
    mood: Mood = Mood.Neutral
) = ExpressiveContainer(
    mood = mood,
    modifier = modifier,
    intensity = Intensity.Quiet,
    shape = RoundedCornerShape(8.dp)
) {
    // Uses 12dp padding on every side; spacedBy adds its 8dp gap only between children that are
    // present, so with no icon the text starts right at the padding.
    Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (icon != null) Icon(icon, null)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, style = DorlezoTheme.typography.titleBlockSmall)
            if (description != null) {
                // Uses the reduced body style, so the description reads as secondary to the block
                // title above it.
                Text(text = description, style = DorlezoTheme.typography.bodyReducedRegular)
            }
        }
    }
}
