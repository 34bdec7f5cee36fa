/*
 * Maps a Mood to concrete colors at three strengths. Each object answers the text, background and
 * disabled background colors either from the mood's own getters or from fixed colors. Disabled
 * text is shared by all three.
 */
package com.dorlezo.design.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorlezo.design.theme.DorlezoTheme

/**
 * How strongly a component shows its [Mood]: a filled container (Catchy), a tinted one (Quiet) or
 * none at all (Supershy).
 */
sealed class Intensity {

    @Composable
    abstract fun getTextColor(mood: Mood): Color

    @Composable
    abstract fun getBackgroundColor(mood: Mood): Color

    @Composable
    abstract fun getDisabledBackgroundColor(mood: Mood): Color

    /**
     * Not overridable: the theme's disabled text color for every intensity and mood.
     */
    @Composable
    fun getTextColorDisabled(): Color = DorlezoTheme.colors.textOddityDisabled

    /**
     * Text takes the inverse catchy color whatever the mood; only its containers follow the mood.
     */
    object Catchy : Intensity() {
        @Composable
        override fun getTextColor(mood: Mood) = DorlezoTheme.colors.textInverseCatchy

        @Composable
        override fun getBackgroundColor(mood: Mood) = mood.getContainerExpressiveCatchyIdle()

        @Composable
        override fun getDisabledBackgroundColor(mood: Mood) = mood.getContainerExpressiveCatchyDisabled()
    }

    /**
     * Text and both containers all come from the mood's quiet and standard getters.
     */
    object Quiet : Intensity() {
        @Composable
        override fun getTextColor(mood: Mood) = mood.getTextStandard()

        @Composable
        override fun getBackgroundColor(mood: Mood) = mood.getContainerExpressiveQuietIdle()

        @Composable
        override fun getDisabledBackgroundColor(mood: Mood) = mood.getContainerExpressiveQuietDisabled()
    }

    /**
     * Transparent in both states, so enabled and disabled differ only in text color. Text uses the
     * mood's quiet text.
     */
    object Supershy : Intensity() {
        @Composable
        override fun getTextColor(mood: Mood) = mood.getTextQuiet()

        @Composable
        override fun getBackgroundColor(mood: Mood) = Color.Transparent

        @Composable
        override fun getDisabledBackgroundColor(mood: Mood) = Color.Transparent
    }
}
