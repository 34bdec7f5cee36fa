package com.dorlezo.design.iconography

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * An icon of the design system, drawn from its drawable resource.
 */
@Immutable
class IconToken(@DrawableRes val resource: Int)

/**
 * An icon that animates between two states.
 */
sealed class AnimatedIcon {
    /**
     * Plays forward to reach its end state and backward to leave it.
     */
    @Immutable
    data class Reversible(@DrawableRes val resource: Int) : AnimatedIcon()
}
