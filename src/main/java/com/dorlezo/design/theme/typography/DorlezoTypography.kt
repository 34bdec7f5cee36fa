/*
 * Defines the theme's text styles as constructor defaults, each built by style from a size and
 * line height in sp, a weight and a family. A caller can replace any single style by name and keep
 * the rest. The class is marked @Immutable, so Compose treats its values as unchanging.
 */
package com.dorlezo.design.theme.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The text styles of the theme, named after their role.
 */
@Immutable
class DorlezoTypography(
    val titleSectionLarge: TextStyle = style(28, 36, FontWeight.Medium),
    val titleSectionMedium: TextStyle = style(22, 30, FontWeight.Medium),
    val titleBlockMedium: TextStyle = style(18, 24, FontWeight.Medium),
    val titleBlockSmall: TextStyle = style(16, 22, FontWeight.Medium),
    val titleSupportingSmall: TextStyle = style(12, 16, FontWeight.Medium),
    val bodyStandardRegular: TextStyle = style(16, 24),
    val bodyStandardMonospace: TextStyle = style(16, 24, family = FontFamily.Monospace),
    val bodyReducedRegular: TextStyle = style(14, 20),
    val bodyHelperRegular: TextStyle = style(12, 16),
    val componentButtonStandard: TextStyle = style(16, 20, FontWeight.Medium),
    val componentBadgeStandard: TextStyle = style(12, 16, FontWeight.Medium),
    val componentLinkStandard: TextStyle =
        style(16, 24, FontWeight.Medium).copy(textDecoration = TextDecoration.Underline),
    val componentLinkReduced: TextStyle =
        style(14, 20, FontWeight.Medium).copy(textDecoration = TextDecoration.Underline),
)

/**
 * Weight defaults to Normal and family to SansSerif. For example, style(14, 20) gives 14 sp
 * regular sans-serif text on 20 sp lines. The link styles copy their base style and add an
 * underline.
 */
private fun style(
    size: Int,
    lineHeight: Int,
    weight: FontWeight = FontWeight.Normal,
    family: FontFamily = FontFamily.SansSerif
) = TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)
