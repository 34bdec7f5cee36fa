/*
 * Singleton composable lambda that, unless the composer lets it skip, emits a toggleTextLabel
 * reading "disabled & checked". It is traced only while tracing is active.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ToggleLambda3: Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump past this group
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(801680370, changed, -1, "com.dorlezo.design.component.ComposableSingletons\$ToggleKt.lambda-3.<anonymous> (Toggle.kt:227)")
      }
      // Argument order differs from the icon and text calls: the composer comes first, then 6,
      // then the label string.
      toggleTextLabel(composer, 6, "disabled & checked")
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
