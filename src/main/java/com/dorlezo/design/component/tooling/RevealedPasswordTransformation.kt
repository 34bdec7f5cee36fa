/*
 * Colors a revealed password character by character. filter wraps each digit, and each character
 * that is neither letter nor digit, in a span of its color and leaves letters unstyled. The
 * companion builds an instance from the enclosing theme's password colors, and equality rests on
 * the two colors alone.
 */
package com.dorlezo.design.component.tooling

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Shows a revealed password with its digits and symbols colored apart from its letters.
 */
class RevealedPasswordTransformation(
    private val digitColor: Color,
    private val symbolColor: Color
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val colored = buildAnnotatedString {
            // The loop reads the plain string, so any spans the input already carried are dropped
            // from the result.
            for (char in text.text) {
                val color = when {
                    char.isDigit() -> digitColor
                    // Letters get no span; spaces and punctuation count as symbols. For example,
                    // "a1!" gets a digit span on 1 and a symbol span on !.
                    char.isLetter() -> null
                    else -> symbolColor
                }
                if (color == null) append(char) else withStyle(SpanStyle(color = color)) { append(char) }
            }
        }
        // Exactly one character is appended per input character, so offsets match and the identity
        // mapping holds.
        return TransformedText(colored, OffsetMapping.Identity)
    }

    /**
     * Value equality on the colors makes two instances built from the same theme equal, even
     * though instance creates a new object on each read.
     */
    override fun equals(other: Any?) = other is RevealedPasswordTransformation &&
        other.digitColor == digitColor && other.symbolColor == symbolColor

    /**
     * Combines only the two colors, as equals compares.
     */
    override fun hashCode() = 31 * digitColor.hashCode() + symbolColor.hashCode()

    companion object {
        val instance: RevealedPasswordTransformation
            // Builds a new object on every read.
            @Composable get() = RevealedPasswordTransformation(
                DorlezoTheme.colors.textOddityPasswordDigits,
                DorlezoTheme.colors.textOddityPasswordSymbols
            )
    }
}
