/*
 * Singleton composable lambda that lays out a top-aligned Row holding the IconTokens.settings
 * icon, an 8.dp spacer and the "Pin Code Lock" title, in that order from the start edge. It keeps
 * no state. When the composer cannot skip, each run reads typography and colours again through the
 * composer, so a theme change reaches the title. The Row sits inside a trace section only while a
 * trace is in progress.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme

internal object ToggleLambda2: Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump past this group
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(791909809, changed, -1, "com.dorlezo.design.component.ComposableSingletons\$ToggleKt.lambda-2.<anonymous> (Toggle.kt:206)")
      }
      Row(modifier = Modifier, horizontalArrangement = Arrangement.a, verticalAlignment = Alignment.Top) {
        // The icon gets "Settings" as its description, and both nullable arguments are left null.
        icon(IconTokens.settings, "Settings", null, null, composer, 48, 12)
        Spacer(q(Modifier, 8.dp), composer, 6)
        // Title style and colour come from DorlezoTheme at composition time rather than from
        // fixed values.
        val titleBlockSmall = DorlezoTheme.typography(composer, 0).titleBlockSmall
        text("Pin Code Lock", null, DorlezoTheme.colors(composer, 0).textNeutralCatchy, null, 0, false, 0, null, titleBlockSmall, false, composer, 6, 762)
      }
      // Closes the trace section opened before the Row, so the section covers the whole layout.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
