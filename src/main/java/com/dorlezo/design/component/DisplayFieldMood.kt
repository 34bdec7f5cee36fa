package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The tone of a display field's value: its colour, and the icon that goes before it.
 */
enum class DisplayFieldMood {
    Neutral,
    Danger;

    fun toIconToken(): IconToken? = null

    @Composable
    fun toTextColor(): Color = when (this) {
        Neutral -> DorlezoTheme.colors.textNeutralCatchy
        Danger -> DorlezoTheme.colors.textDangerStandard
    }
}
