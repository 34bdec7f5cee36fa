/*
 * Singleton composable lambda that, unless the composer lets it skip, emits a toggleTextLabel
 * reading "disabled & unchecked". It is traced only while tracing is active.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ToggleLambda4: Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump past this group
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(811450931, changed, -1, "com.dorlezo.design.component.ComposableSingletons\$ToggleKt.lambda-4.<anonymous> (Toggle.kt:235)")
      }
      // Only the label string sets this lambda apart from the sibling toggleTextLabel lambdas; the
      // composer and 6 are passed the same way.
      toggleTextLabel(composer, 6, "disabled & unchecked")
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
