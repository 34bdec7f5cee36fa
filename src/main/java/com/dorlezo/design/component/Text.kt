/*
 * Renders design-system text through BasicText, with overloads for plain and annotated strings
 * that both build their style with mergedStyle. The style and uppercasing default to the ambient
 * LocalTypography and LocalUppercase values, so callers inherit the surrounding typography unless
 * they pass their own. Only the plain-string overload can mark the text as a heading.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import com.dorlezo.design.theme.color.toColor
import com.dorlezo.design.theme.typography.LocalTypography
import com.dorlezo.design.theme.typography.LocalUppercase

/**
 * The default onTextLayout is remembered, so the same empty lambda instance is passed on each
 * recomposition.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = remember { {} },
    style: TextStyle = LocalTypography.current,
    uppercase: Boolean = LocalUppercase.current,
    isHeading: Boolean = false,
) { BasicText(
    text = if (uppercase) {
        // Kotlin's String.uppercase uses the invariant locale, so the result does not depend on
        // the device language.
        text.uppercase()
    } else {
        text
    },
    // A heading is announced as such by accessibility services.
    modifier = if (isHeading) modifier.semantics { heading() } else modifier,
    style = mergedStyle(color, style, textAlign),
    onTextLayout = onTextLayout,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines
)
}

/**
 * Accepts inline content keyed by the ids used in the annotated string, but has no heading flag.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = remember { {} },
    style: TextStyle = LocalTypography.current,
    uppercase: Boolean = LocalUppercase.current,
) { BasicText(
    text = if (uppercase) {
        // Compose's AnnotatedString.toUpperCase converts using the current locale list and keeps
        // the string's spans.
        text.toUpperCase()
    } else {
        text
    },
    modifier = modifier,
    style = mergedStyle(color, style, textAlign),
    onTextLayout = onTextLayout,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    inlineContent = inlineContent
)
}

/**
 * Merges the overrides on top of the given style, and merge keeps the base value wherever an
 * override is unspecified. A null textAlign becomes TextAlign.Unspecified, so a style centred with
 * TextAlign.Center stays centred, while any given textAlign replaces it.
 */
@Composable
fun mergedStyle(color: Color, style: TextStyle, textAlign: TextAlign?): TextStyle {
    val currentColor = color.toColor()
    return style.merge(
        TextStyle(
            color = currentColor,
            textAlign = textAlign ?: TextAlign.Unspecified,
            // Disable the platform's extra font padding.
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            )
        )
    )
}
