/*
 * Maps Material 3 text field colour slots to the theme's tokens, so Material components that draw
 * their own text fields match the design system.
 */
package com.dorlezo.design

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The colours of Material's own text fields (such as a date picker's input) in the theme's tokens.
 */
object M3TextFieldDefault {
    /**
     * Read only inside composition, because the getter reads theme colours; all four container
     * colours are transparent, so the field draws no fill and only its indicator line and text
     * mark it.
     */
    val colors: TextFieldColors
        /**
         * Slots left unnamed here, such as the disabled label or disabled indicator colours, keep
         * Material's own defaults.
         */
        @Composable get() = TextFieldDefaults.colors(
            focusedTextColor = DorlezoTheme.colors.textNeutralCatchy,
            unfocusedTextColor = DorlezoTheme.colors.textNeutralCatchy,
            disabledTextColor = DorlezoTheme.colors.textOddityDisabled,
            errorTextColor = DorlezoTheme.colors.textDangerStandard,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = DorlezoTheme.colors.borderBrandStandardActive,
            focusedIndicatorColor = DorlezoTheme.colors.borderBrandStandardActive,
            unfocusedIndicatorColor = DorlezoTheme.colors.borderNeutralQuietIdle,
            errorIndicatorColor = DorlezoTheme.colors.borderDangerQuietIdle,
            focusedLabelColor = DorlezoTheme.colors.textBrandQuiet,
            unfocusedLabelColor = DorlezoTheme.colors.textNeutralQuiet,
            errorLabelColor = DorlezoTheme.colors.textDangerQuiet,
        )
}
