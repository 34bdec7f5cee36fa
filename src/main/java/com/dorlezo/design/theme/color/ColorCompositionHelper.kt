package com.dorlezo.design.theme.color

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.dorlezo.design.theme.DorlezoTheme

val LocalColors = staticCompositionLocalOf<DorlezoColors> {
    error("No Dorlezo Colors provided. Are you using a DorlezoTheme?")
}

/**
 * The mood of the enclosing container; null outside of any, where components pick their own.
 */
val LocalMood = compositionLocalOf<Mood?> { null }

/**
 * The text color that [com.dorlezo.design.component.Text] and icons use when given none.
 */
val LocalTextColor = compositionLocalOf { TextColor(Color.Unspecified) }

/**
 * A text color token, as provided to the content of containers.
 */
@Immutable
@JvmInline
value class TextColor(val value: Color) {
    companion object {
        val Default = TextColor(Color.Unspecified)

        val OddityBrand: TextColor
            @Composable @ReadOnlyComposable get() = TextColor(DorlezoTheme.colors.oddityBrand)
    }
}

/**
 * Resolves an unspecified color to the enclosing text color.
 */
@Composable
@ReadOnlyComposable
fun Color.toColor(): Color = takeOrElse { LocalTextColor.current.value }

@Composable
@ReadOnlyComposable
fun themedColor(color: TextColor): TextColor = TextColor(color.value.toColor())

@Composable
fun animateTextColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>,
    label: String = "textColorAnimation"
): State<TextColor> {
    val color = animateColorAsState(targetValue, animationSpec, label)
    return remember(color) { derivedStateOf { TextColor(color.value) } }
}
