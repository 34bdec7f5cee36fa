/*
 * Shows password strength as a row of five equal bars with optional helper text, and defines the
 * feedback that a password field can show under its value. The Strength enum orders the levels
 * from weakest to strongest and gives each a mood. The composable compares each level with the
 * current strength to choose which bars are filled, and it colours both the filled bars and the
 * description from the current strength's mood.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Mood

/**
 * The strength of a password, shown as bars that fill up with it.
 */
class PasswordStrengthIndicator {
    /**
     * Declaration order matters: the bars compare levels by enum order, so reordering the entries
     * changes how many bars fill.
     */
    enum class Strength(val mood: Mood) {
        WEAKEST(Mood.Danger),
        WEAK(Mood.Danger),
        ACCEPTABLE(Mood.Warning),
        GOOD(Mood.Positive),
        STRONG(Mood.Positive)
    }
}

/**
 * One bar per strength level, filled up to [strength] in its mood's color, over [description].
 */
@Composable
fun PasswordStrengthIndicator(
    strength: PasswordStrengthIndicator.Strength,
    modifier: Modifier = Modifier,
    description: String? = null
) = Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // For example, at ACCEPTABLE the first three levels compare less than or equal to it, so
        // three bars take the Warning colour and two stay neutral.
        PasswordStrengthIndicator.Strength.entries.forEach { level ->
            val color = if (level <= strength) {
                // Every filled bar takes the current strength's mood, not its own level's; at GOOD
                // all four filled bars are Positive, including the two Danger levels.
                strength.mood.getContainerExpressiveCatchyIdle()
            } else {
                DorlezoTheme.colors.containerAgnosticNeutralStandard
            }
            Box(
                Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(color, RoundedCornerShape(2.dp))
            )
        }
    }
    if (description != null) {
        Text(
            text = description,
            color = strength.mood.getTextQuiet(),
            style = DorlezoTheme.typography.bodyHelperRegular
        )
    }
}

/**
 * What a password field shows under its value: a message, or the strength of the password.
 */
sealed class PasswordFieldFeedback {
    data class Text(val text: String) : PasswordFieldFeedback()

    data class Strength(
        val strength: PasswordStrengthIndicator.Strength,
        val description: String? = null
    ) : PasswordFieldFeedback()

    /**
     * Means the field shows nothing under its value.
     */
    object None : PasswordFieldFeedback()
}
