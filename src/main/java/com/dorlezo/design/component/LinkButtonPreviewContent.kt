/*
 * Lays out three LinkButtons with no-op clicks in a fixed-width column to show start alignment,
 * end alignment, and a text longer than the column can fit on one line.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Padding comes before background in the chain, so the outer 16dp ring stays untinted and the
 * buttons sit in a tinted area 350 - 2*16 = 318dp wide.
 */
private val LinkButtonPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .width(350.dp)
            .padding(16.dp)
            .background(DorlezoTheme.colors.containerAgnosticNeutralSupershy),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LinkButton(
            modifier = Modifier.align(Alignment.Start),
            text = "Start alignment",
            destinationType = LinkButtonDestinationType.EXTERNAL,
            onClick = {}
        )

        LinkButton(
            modifier = Modifier.align(Alignment.End),
            text = "End alignment",
            destinationType = LinkButtonDestinationType.EXTERNAL,
            onClick = {}
        )

        // This text is far wider than 318dp, so this case shows the button when its content
        // reaches the column's full width, where End alignment has no visible effect.
        LinkButton(
            modifier = Modifier.align(Alignment.End),
            text = "Verry long link to somewhere to check when the width match parent",
            destinationType = LinkButtonDestinationType.EXTERNAL,
            onClick = {}
        )
    }
}
