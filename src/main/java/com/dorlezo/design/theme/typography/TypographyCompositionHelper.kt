package com.dorlezo.design.theme.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.dorlezo.design.component.tooling.RevealedPasswordTransformation
import com.dorlezo.design.theme.DorlezoTheme

val LocalDorlezoTypography = staticCompositionLocalOf<DorlezoTypography> {
    error("No Dorlezo Typography provided. Are you using a DorlezoTheme?")
}

/**
 * The text style that [com.dorlezo.design.component.Text] uses when given none.
 */
val LocalTypography = compositionLocalOf<TextStyle> {
    error("No text style default value provided. Are you using a DorlezoTheme?")
}

val LocalUppercase = compositionLocalOf<Boolean> {
    error("No all caps default value provided. Are you using a DorlezoTheme?")
}

/**
 * The style of links, either given to the enclosing content or matched from its text style.
 */
enum class LinkComponentTextStyle {
    Standard,
    Reduced;

    val textStyle: TextStyle
        @Composable @ReadOnlyComposable get() = when (this) {
            Standard -> DorlezoTheme.typography.componentLinkStandard
            Reduced -> DorlezoTheme.typography.componentLinkReduced
        }
}

val LocalLinkComponentTextStyle = compositionLocalOf<LinkComponentTextStyle?> { null }

/**
 * For each link style, the body styles that a link placed among them takes.
 */
val LocalLinkStyles = compositionLocalOf<Map<LinkComponentTextStyle, Set<TextStyle>>> { emptyMap() }

/**
 * Colors the digits and the symbols of a password apart from its letters.
 */
@Composable
fun String.toPasswordAnnotatedString(): AnnotatedString =
    RevealedPasswordTransformation.instance.filter(AnnotatedString(this)).text
