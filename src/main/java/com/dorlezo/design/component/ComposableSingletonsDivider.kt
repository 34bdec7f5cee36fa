/*
 * Preview stacking two full-width, 64dp-tall boxes from the top, each centering one divider so
 * both orientations can be compared; the horizontal Divider comes first, then VerticalDivider.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val dividerPreview: @Composable () -> Unit = @Composable {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Box(modifier = Modifier.fillMaxWidth(fraction = 1f).height(height = 64.dp), contentAlignment = Alignment.Center) {
        // Both divider calls pass null as their only argument, so the two cases differ only in
        // orientation.
        Divider(null)
      }
      Box(modifier = Modifier.fillMaxWidth(fraction = 1f).height(height = 64.dp), contentAlignment = Alignment.Center) {
        VerticalDivider(null)
      }
    }
}
