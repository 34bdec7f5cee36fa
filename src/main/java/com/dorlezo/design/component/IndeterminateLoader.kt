package com.dorlezo.design.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalMood
import com.dorlezo.design.theme.color.Mood

/**
 * A spinner in the quiet text color of the enclosing mood (Brand outside any), or in the brand's
 * standard color when [activeMainBrandColor].
 */
@Composable
fun IndeterminateLoader(
    modifier: Modifier = Modifier,
    activeMainBrandColor: Boolean = false
) = CircularProgressIndicator(
    modifier = modifier.size(32.dp),
    color = if (activeMainBrandColor) {
        DorlezoTheme.colors.textBrandStandard
    } else {
        (LocalMood.current ?: Mood.Brand).getTextQuiet()
    },
    strokeWidth = 3.dp
)
