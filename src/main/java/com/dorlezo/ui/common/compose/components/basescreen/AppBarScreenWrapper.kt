/*
 * Wraps screen content in a Material 3 Scaffold with a fixed-title top app bar on the theme's
 * alternate background.
 */
package com.dorlezo.ui.common.compose.components.basescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBar

/**
 * The action, even null, is forwarded unchanged to DorlezoTopAppBar, and every caller gets the
 * same literal title.
 */
@Composable
fun AppBarScreenWrapperLegacy(action: DorlezoTopAppBar.NavigationAction?, content: @Composable () -> Unit) = Scaffold(
    modifier = Modifier.scaffoldBackgroundAndInsets(),
    topBar = { DorlezoTopAppBar(title = "App bar Text", navigationAction = action) },
    containerColor = DorlezoTheme.colors.backgroundAlternate,
    content = { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // The Scaffold's inner padding is applied first, so content starts below the top bar
            // at top-start.
            content()
        }
    }
)
