package com.dorlezo.design.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Observes the tap in the Initial pass so the click is seen before the children consume it
internal suspend fun AwaitPointerEventScope.dateFieldTapGesture(onClick: () -> Unit) {
    val pass2 = PointerEventPass.Initial
    // Neither the down nor the up event is consumed here.
    awaitFirstDown(pass = pass2)
    val pass = PointerEventPass.Initial
    // Null when the pointer is cancelled, consumed elsewhere or leaves bounds, so no click fires.
    val up = waitForUpOrCancellation(pass = pass)
    if (up != null) {
        onClick()
    }
}
