/*
 * Draws a circular ring whose filled sweep shows the fraction of a time step left in a
 * caller-owned Animatable, and announces the remaining whole seconds for accessibility. The caller
 * snaps the Animatable to the full step with animateToDuration, then runs it linearly to zero with
 * startCountdown, and Countdown redraws from its value.
 */
package com.dorlezo.design.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorlezo.design.theme.DorlezoTheme
import java.time.Duration
import com.dorlezo.R

@Composable
fun Countdown(
  modifier: Modifier = Modifier,
  timeStep: Duration,
  animatedTimeRemaining: Animatable<Float, AnimationVector1D>
) {
  // Seconds left divided by the step length, clamped to 0..1; for example, 12 of 30 seconds gives
  // 0.4.
  val progress = (animatedTimeRemaining.value / timeStep.toSeconds())
    .coerceIn(0f, 1f)
  // At or below a fifth remaining, the ring fades to the warning color over 500 ms; with a 30 s
  // step that starts at 6 s.
  val targetColor = if (progress <= .2f) {
    DorlezoTheme.colors.textWarningQuiet
  } else {
    DorlezoTheme.colors.textBrandQuiet
  }
  val color by animateColorAsState(
    targetValue = targetColor,
    animationSpec = tween(500),
    label = "countdownColor"
  )

  // The default size follows 20sp, so the ring scales with font size; the caller's modifier comes
  // after it and can override the size.
  val modifier = Modifier.size(with(LocalDensity.current) { 20.sp.toDp() }).then(modifier)
  // Truncates, so 5.7 seconds is announced as 5.
  val remainingTime = animatedTimeRemaining.value.toInt()
  val contentDescription = pluralStringResource(
    R.plurals.and_accessibility_design_system_countdown_content_description,
    remainingTime,
    remainingTime
  )
  Canvas(modifier, contentDescription) {
    val actualRadius = size.minDimension / 2

    // A faint full circle forms the track; the second arc sweeps 360 degrees times progress from
    // the 3 o'clock position.
    drawArc(
      color.copy(alpha = .2f),
      startAngle = 0f,
      sweepAngle = 360f,
      useCenter = false,
      topLeft = center - Offset(actualRadius, actualRadius),
      size = Size(actualRadius * 2, actualRadius * 2),
      style = Stroke(4.dp.toPx(), cap = StrokeCap.Round)
    )
    drawArc(
      color = color,
      startAngle = 0f,
      sweepAngle = 360f * progress,
      useCenter = false,
      topLeft = center - Offset(actualRadius, actualRadius),
      size = Size(actualRadius * 2, actualRadius * 2),
      style = Stroke(4.dp.toPx(), cap = StrokeCap.Round)
    )
  }
}

internal suspend fun Animatable<Float, AnimationVector1D>.animateToDuration(timeStep: Duration) {
  snapTo(timeStep.toSeconds().toFloat())
}

/**
 * Takes the step in whole seconds and converts it to milliseconds; 30 gives a 30000 ms linear run
 * to zero, so the value drops one unit per second.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.startCountdown(timeStep: Int) {
  animateTo(
    0f,
    animationSpec = tween(timeStep * 1000, easing = LinearEasing)
  )
}
