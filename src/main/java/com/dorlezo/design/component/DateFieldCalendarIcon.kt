/*
 * Picks the outlined calendar icon token and builds a square size modifier from 20 sp, resolved to
 * dp through the current density.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.iconography.IconTokens

@Composable
internal fun DateFieldCalendarIcon() {
    val density = LocalDensity.current
    val token: IconToken = IconTokens.calendarOutlined

    // Icon size follows the font scale
    val modifier = Modifier.size(
        density.run {
            // At font scale 1.0 this yields 20 dp.
            20.sp.toDp()
        }
    )
}
