package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class PasswordFieldRelevantStatesForPreview1 {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Walks the enabled, readOnly and isError combinations in a fixed order.
            for (enabled in setOf(true, false)) {
                for (readOnly in setOf(false, true)) {
                    // A disabled field that is also read-only is skipped, so that pairing never
                    // gets a row.
                    if (!enabled && readOnly) continue
                    for (isError in setOf(false, true)) {
                        if (!isError || enabled && !readOnly) {
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
    }
}
