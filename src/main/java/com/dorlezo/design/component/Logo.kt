/*
 * Draws the brand logo in three variants from vector drawables, each as an Image with the same
 * accessibility description and FillHeight scaling. The lockup and logomark are tinted with the
 * theme's oddityBrand colour and keep their height at or above 32dp. The micro logomark caps its
 * height instead, and can be tinted with any TextColor.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.color.themedColor
import com.dorlezo.R

/**
 * Logo lockup (icon + wordmark). Minimum size 32dp in height
 */
@Composable
fun DorlezoLogoLockup(
    size: Float,
    modifier: Modifier = Modifier
) {
    // The height is clamped from below, so a size of 20 becomes 32dp while 48 stays 48dp.
    // FillHeight then scales the width to keep the artwork's proportions, and the tint replaces
    // the drawable's own colours.
    Image(
        painter = painterResource(R.drawable.vd_logo_dorlezo_lockup),
        contentDescription = stringResource(R.string.and_accessibility_design_system_logo_content_description),
        modifier = modifier.height(size.coerceAtLeast(32f).dp),
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(DorlezoTheme.colors.oddityBrand)
    )
}

/**
 * Logomark (icon displaying only the interior section)
 * Minimum size: 32dp in height
 */
@Composable
fun DorlezoLogoLogomark(size: Float, modifier: Modifier = Modifier) {
    // This uses the same 32dp floor, FillHeight scaling and brand tint as the lockup, drawn from
    // the interior-only drawable.
    Image(
        painter = painterResource(R.drawable.vd_logo_dorlezo_logomark),
        contentDescription = stringResource(R.string.and_accessibility_design_system_logo_content_description),
        modifier = modifier.height(size.coerceAtLeast(32f).dp),
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(DorlezoTheme.colors.oddityBrand)
    )
}

/**
 * Micro logomark (icon displaying only the interior section)
 * Maximum size: 32sp (note size is sp NOT dp)
 * The color of this logo can also be customized
 */
@Composable
fun DorlezoLogoMicroLogomark(size: Float, modifier: Modifier = Modifier, color: TextColor? = TextColor.OddityBrand) {

    // The density is read here so that the sp cap can be turned into dp using the user's font
    // scale.
    val density = LocalDensity.current
    // 32sp in dp follows the font scale: at a scale of 1.3 it is 41.6, and at 0.85 it is 27.2.
    val maxSizeInDp = with(density) { 32.sp.toDp().value }
    // A null colour, or a themed lookup that yields null, falls back to the brand colour.
    val finalColor = color?.let { themedColor(it) }?.value ?: DorlezoTheme.colors.oddityBrand

    // The height is capped at the larger of 32 and the scaled value above, so with a font scale of
    // 0.85 the cap stays at 32dp. The size itself is applied as dp.
    Image(
        painter = painterResource(R.drawable.vd_logo_dorlezo_micro_logomark),
        contentDescription = stringResource(R.string.and_accessibility_design_system_logo_content_description),
        modifier = modifier.height(size.coerceAtMost(maxOf(32f,maxSizeInDp)).dp),
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(finalColor)
    )
}
