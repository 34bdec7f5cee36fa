package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import com.dorlezo.design.theme.typography.LocalTypography

/**
 * [Text] of a string that holds HTML markup (bold, italic, links...), drawn with its styles.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTypography.current,
) {
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(annotated, modifier = modifier, color = color, style = style)
}
