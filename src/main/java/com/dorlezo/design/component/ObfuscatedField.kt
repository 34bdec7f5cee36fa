package com.dorlezo.design.component

import com.dorlezo.design.iconography.AnimatedIcon
import com.dorlezo.R

/**
 * Shared reversible animated icon for toggling a field's visibility.
 */
internal object ObfuscatedField {
  val visibilityToggle = AnimatedIcon.Reversible(R.drawable.avd_visibility_toggle)
}
