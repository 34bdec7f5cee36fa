/*
 * Draws the design-system button in three sizes, from text, an icon or an animated icon. Button,
 * ButtonMedium and ButtonLarge all forward to BaseButton, which differ only in the minimum size
 * they pass (40dp, 40dp and 48dp) and in whether a color animation spec is passed. Only Button
 * passes one; the other two pass null. BaseButton picks padding by layout kind, wraps the content
 * in an ExpressiveContainer with 6dp rounded corners, and centres the text or icon inside.
 */
package com.dorlezo.design.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.AnimatedIcon
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/**
 * What a button shows: a text, or an icon that its content description names.
 */
sealed class ButtonLayout {
    /**
     * Rendered in the componentButtonStandard style and given 16dp of horizontal padding instead
     * of 8dp.
     */
    data class TextOnly(val text: String) : ButtonLayout()

    /**
     * contentDescription is handed straight to Icon.
     */
    data class IconOnly(val icon: IconToken, val contentDescription: String) : ButtonLayout()

    /**
     * An icon that shows its end state while [isRevealed]; [announcedLabel], when given, is what
     * accessibility services read instead of [label].
     */
    data class AnimatedIconOnly(
        val icon: AnimatedIcon.Reversible,
        val isRevealed: Boolean,
        val label: String,
        val announcedLabel: String? = null
    ) : ButtonLayout()
}

/**
 * This is the only entry point that forwards an AnimationSpec for the container's color; its
 * minimum size is the same 40dp as ButtonMedium.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    layout: ButtonLayout,
    modifier: Modifier = Modifier,
    mood: Mood = Mood.Brand,
    intensity: Intensity = Intensity.Catchy,
    enabled: Boolean = true,
    animationSpec: AnimationSpec<Color>? = null
) = BaseButton(onClick, layout, modifier, mood, intensity, enabled, animationSpec, 40.dp)

@Composable
fun ButtonMedium(
    onClick: () -> Unit,
    layout: ButtonLayout,
    modifier: Modifier = Modifier,
    mood: Mood = Mood.Brand,
    intensity: Intensity = Intensity.Catchy,
    isEnabled: Boolean = true
) = BaseButton(onClick, layout, modifier, mood, intensity, isEnabled, null, 40.dp)

/**
 * Passes a 48dp minimum, so a large icon button is at least 48 by 48dp.
 */
@Composable
fun ButtonLarge(
    onClick: () -> Unit,
    layout: ButtonLayout,
    modifier: Modifier = Modifier,
    mood: Mood = Mood.Brand,
    intensity: Intensity = Intensity.Catchy,
    isEnabled: Boolean = true
) = BaseButton(onClick, layout, modifier, mood, intensity, isEnabled, null, 48.dp)

@Composable
private fun BaseButton(
    onClick: () -> Unit,
    layout: ButtonLayout,
    modifier: Modifier,
    mood: Mood,
    intensity: Intensity,
    enabled: Boolean,
    animationSpec: AnimationSpec<Color>?,
    minHeight: Dp
) {
    // Icon buttons are square; text buttons get room on both sides of their text.
    val padding = if (layout is ButtonLayout.TextOnly) {
        // Text buttons get 16dp on the left and right and 8dp on top and bottom.
        PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    } else {
        PaddingValues(8.dp)
    }
    // The enabled flag reaches the container as its active parameter.
    ExpressiveContainer(
        onClick = onClick,
        mood = mood,
        modifier = modifier,
        intensity = intensity,
        active = enabled,
        shape = RoundedCornerShape(6.dp),
        animationSpec = animationSpec
    ) {
        // minHeight bounds both width and height before padding is applied. For example,
        // ButtonLarge with an icon is at least 48 by 48dp, which leaves 32dp for the icon inside
        // 8dp padding.
        Box(
            modifier = Modifier.defaultMinSize(minWidth = minHeight, minHeight = minHeight).padding(padding),
            contentAlignment = Alignment.Center
        ) {
            when (layout) {
                is ButtonLayout.TextOnly ->
                    Text(text = layout.text, style = DorlezoTheme.typography.componentButtonStandard)
                is ButtonLayout.IconOnly -> Icon(layout.icon, layout.contentDescription)
                is ButtonLayout.AnimatedIconOnly ->
                    Icon(layout.icon, layout.isRevealed, layout.announcedLabel ?: layout.label)
            }
        }
    }
}
