/*
 * Preview rendering ExpressiveIcon once for every ExpressiveIconSize entry, in declaration order,
 * in a single row.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.color.Mood

val expressiveIconSizesPreview: @Composable () -> Unit = @Composable {
    Row(horizontalArrangement = Arrangement.spacedBy(space = 16.dp), verticalAlignment = Alignment.CenterVertically) {
      // Token and Brand mood stay fixed so only size varies; 16dp gaps and vertical centering line
      // up icons of different heights.
      ExpressiveIconSize.entries.forEach { size ->
        ExpressiveIcon(iconToken = IconTokens.expressiveIcon, size = size, mood = Mood.Brand)
      }
    }
}
