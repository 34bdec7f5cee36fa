/*
 * Loops tap detection over every gesture, calling onClick once for each completed tap.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.dateFieldSetupClick(onClick: () -> Unit) {
    awaitEachGesture {
        dateFieldTapGesture(onClick)
    }
}
