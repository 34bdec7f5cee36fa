/*
 * Previews of Countdown: a static one and an animated one, each built on a remembered Animatable
 * starting at 10f and a 30-second time step.
 */
package com.dorlezo.design.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

val countdownPreview: @Composable () -> Unit = @Composable {
    Countdown(Modifier.size(20.dp), Duration.ofSeconds(30), remember { Animatable(10f) })
}

val animatedCountdownPreview: @Composable () -> Unit = @Composable {
    var progress = remember { Animatable(10f) }
    var duration = Duration.ofSeconds(30)
    Box(modifier = Modifier.size(width = 128.dp, height = 96.dp), contentAlignment = Alignment.Center) {
      Countdown(modifier = Modifier.size(20.dp), timeStep = duration, animatedTimeRemaining = progress)
    }
    // Keyed on Unit, this loop starts once when the preview enters composition and runs until the
    // coroutine is cancelled.
    LaunchedEffect(Unit) {
      progress.startCountdown(timeStep = progress.value.toInt())
      while (true) {
        // Waits the truncated current value in whole seconds, e.g. 10.0f gives 10,000 ms, before
        // the next cycle.
        delay(timeMillis = progress.value.toInt().seconds.inWholeMilliseconds)
        progress.animateToDuration(timeStep = duration)
        progress.startCountdown(timeStep = progress.value.toInt())
      }
    }
}
