/*
 * Turns each FieldAction variant into a composable lambda that draws a Supershy Button, which a
 * text field can place as its action. Each returned lambda calls Button only when it is itself
 * composed, so values such as the enabled state are read at that time, not when the lambda is
 * built.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.animationSpecOfTextFieldColor
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/**
 * Mood is Danger when isDanger is true, else Brand; only this variant passes
 * animationSpecOfTextFieldColor.
 */
@Stable
internal fun FieldAction.ClearField.toActionButton(isDanger: Boolean): @Composable () -> Unit =
    {
        Button(
            onClick = { onClick() },
            layout = ButtonLayout.IconOnly(icon = icon, contentDescription = label),
            modifier = Modifier.semantics(mergeDescendants = false) {},
            mood = if (isDanger) Mood.Danger else Mood.Brand,
            intensity = Intensity.Supershy,
            animationSpec = animationSpecOfTextFieldColor
        )
    }

/**
 * isRevealed is the inverse of isHidden, and description becomes the announced label while label
 * stays the visible one.
 */
@Composable
internal fun FieldAction.HideReveal.toActionButton(isHidden: Boolean): @Composable () -> Unit =
    {
        Button(
            onClick = { onClick() },
            modifier = Modifier.semantics(mergeDescendants = false) {},
            layout = ButtonLayout.AnimatedIconOnly(
                icon = icon,
                isRevealed = !isHidden,
                label = label,
                announcedLabel = description
            ),
            mood = Mood.Brand,
            intensity = Intensity.Supershy
        )
    }

/**
 * Layout comes from iconOnly() and enabled from isEnabled(), both called each time the lambda
 * composes.
 */
@Composable
internal fun FieldAction.NonAnimated.toActionButton(): @Composable () -> Unit =
    {
        Button(
            onClick = { onClick() },
            layout = iconOnly(),
            modifier = Modifier.semantics(mergeDescendants = false) {},
            mood = Mood.Brand,
            intensity = Intensity.Supershy,
            enabled = isEnabled()
        )
    }

/**
 * icon is passed straight through as the whole layout, with no wrapping as in the other variants.
 */
@Composable
internal fun FieldAction.Generic.toActionButton(): @Composable () -> Unit =
    {
        Button(
            onClick = { onClick() },
            layout = icon,
            modifier = Modifier.semantics(mergeDescendants = false) {},
            mood = Mood.Brand,
            intensity = Intensity.Supershy
        )
    }
