/*
 * Shows a collections loading placeholder: an indeterminate loader 48 dp tall and filling the
 * available width, centered in a box with 32 dp padding on every side.
 */
package com.dorlezo.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.IndeterminateLoader

@Composable
internal fun CollectionLoading() {
    Box(
        modifier = Modifier.padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        IndeterminateLoader(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        )
    }
}
