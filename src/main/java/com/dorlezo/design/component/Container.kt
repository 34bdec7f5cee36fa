/*
 * Wraps content in a flat Surface whose background and content colors come from a mood and an
 * intensity, and shares that mood and text color through composition locals so nested components
 * can match them. Both overloads get their colors from the Intensity first, then provide LocalMood
 * and LocalTextColor, then draw a Surface with zero tonal and shadow elevation. The clickable
 * overload switches to disabled colors when inactive and animates color changes only when an
 * animation spec is given.
 */
package com.dorlezo.design.component

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.LocalMood
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.Mood
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.color.animateTextColorAsState

@SuppressLint("ComposeLocalProvider")
@Composable
fun ExpressiveContainer(
    mood: Mood,
    modifier: Modifier = Modifier,
    intensity: Intensity = Intensity.Quiet,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    // The same text color goes to both LocalTextColor and the Surface's contentColor, so
    // descendants reading either one see a single value.
    val textColor = intensity.getTextColor(mood)
    CompositionLocalProvider(
        LocalMood provides mood,
        LocalTextColor provides TextColor(textColor)
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = intensity.getBackgroundColor(mood),
            contentColor = textColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border,
            content = content
        )
    }
}

/**
 * Clickable variant: when active is false the Surface is disabled, so clicks are ignored, and the
 * disabled text and background colors are shown instead.
 */
@SuppressLint("ComposeLocalProvider")
@Composable
fun ExpressiveContainer(
    onClick: () -> Unit,
    mood: Mood,
    modifier: Modifier = Modifier,
    intensity: Intensity = Intensity.Quiet,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    active: Boolean,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    animationSpec: AnimationSpec<Color>? = null,
    content: @Composable () -> Unit
) {
    val textColor = if (active) intensity.getTextColor(mood) else intensity.getTextColorDisabled()
    val backgroundColor =
        if (active) intensity.getBackgroundColor(mood) else intensity.getDisabledBackgroundColor(mood)
    // With a null animationSpec no animation state is created and the raw target colors are used
    // directly, so switching active changes colors instantly.
    val animatedTextColor = animationSpec?.let {
        animateTextColorAsState(
            targetValue = textColor,
            animationSpec = animationSpec,
            label = "expressiveContainerTextColorAnimation"
        )
    }
    val animatedBackgroundColor = animationSpec?.let {
        animateColorAsState(
            targetValue = backgroundColor,
            animationSpec = animationSpec,
            label = "expressiveContainerBackgroundColorAnimation"
        )
    }
    CompositionLocalProvider(
        LocalMood provides mood,
        LocalTextColor provides TextColor(animatedTextColor?.value?.value ?: textColor)
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = active,
            shape = shape,
            color = animatedBackgroundColor?.value ?: backgroundColor,
            contentColor = animatedTextColor?.value?.value ?: textColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border,
            interactionSource = interactionSource,
            content = content
        )
    }
}
