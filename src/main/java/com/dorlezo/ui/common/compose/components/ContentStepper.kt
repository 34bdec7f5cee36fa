/*
 * Draws a vertical list of steps. Each row is a brand-coloured circle holding the step's number,
 * with the step's text beside it.
 */
package com.dorlezo.ui.common.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The steps of a procedure, numbered from 1 in the order of [listItems].
 */
@Composable
fun ContentStepper(modifier: Modifier = Modifier, listItems: List<String>) {
    // Rows stand 16dp apart, and an empty list draws an empty column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Numbers come from position, not content: for "Open settings" and "Tap Enable" the
        // circles read 1 and 2, and a repeated string gets its own number.
        listItems.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 32dp circle, whose contentAlignment centres the number inside it.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(DorlezoTheme.colors.containerExpressiveBrandQuietIdle, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (index + 1).toString(),
                        color = DorlezoTheme.colors.textBrandStandard,
                        style = DorlezoTheme.typography.bodyStandardRegular
                    )
                }
                // Start padding keeps the text 16dp clear of the circle, and the row centres both
                // of them vertically.
                Text(
                    text = item,
                    modifier = Modifier.padding(start = 16.dp),
                    style = DorlezoTheme.typography.bodyStandardRegular
                )
            }
        }
    }
}
