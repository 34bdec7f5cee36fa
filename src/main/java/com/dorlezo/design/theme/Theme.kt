/*
 * Provides and reads the design tokens. The DorlezoTheme function puts colors, typography, a
 * default text style, text color, an uppercase flag and the link style mapping into composition
 * locals, and the object's getters read them back. Reading colors or typography outside the
 * function fails, because those locals raise an error when nothing provides them.
 */
package com.dorlezo.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import com.dorlezo.design.theme.color.DorlezoColors
import com.dorlezo.design.theme.color.LocalColors
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.color.lightColors
import com.dorlezo.design.theme.typography.DorlezoTypography
import com.dorlezo.design.theme.typography.LinkComponentTextStyle
import com.dorlezo.design.theme.typography.LocalLinkStyles
import com.dorlezo.design.theme.typography.LocalDorlezoTypography
import com.dorlezo.design.theme.typography.LocalTypography
import com.dorlezo.design.theme.typography.LocalUppercase

/**
 * Entry point to the design tokens of the enclosing [DorlezoTheme].
 */
object DorlezoTheme {
    val colors: DorlezoColors
        /**
         * Read-only, because the getter only reads a composition local.
         */
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: DorlezoTypography
        @Composable @ReadOnlyComposable get() = LocalDorlezoTypography.current
}

/**
 * Provides the colors, typography and default text style that the design components read.
 */
@Composable
fun DorlezoTheme(content: @Composable () -> Unit) {
    // Always the light palette; nothing here switches on the system's dark mode.
    val colors = lightColors
    // A new DorlezoTypography with all its defaults is built on each run of this function.
    val typography = DorlezoTypography()
    // A link among bodyStandardRegular or bodyStandardMonospace text takes the Standard link
    // style, and a link among bodyReducedRegular or bodyHelperRegular text takes the Reduced one.
    // Text defaults to neutral catchy and is not uppercased.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDorlezoTypography provides typography,
        LocalTypography provides typography.bodyStandardRegular,
        LocalUppercase provides false,
        LocalTextColor provides TextColor(colors.textNeutralCatchy),
        LocalLinkStyles provides mapOf(
            LinkComponentTextStyle.Standard to
                setOf(typography.bodyStandardRegular, typography.bodyStandardMonospace),
            LinkComponentTextStyle.Reduced to
                setOf(typography.bodyReducedRegular, typography.bodyHelperRegular)
        ),
        content = content
    )
}
