/*
 * Lays out a Scaffold whose top bar holds only the navigation button, padded by 4dp, over the
 * alternate background colour, with the caller's content below it.
 */
package com.dorlezo.ui.common.compose.components.basescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.ui.common.compose.components.components.NavigationButton

/**
 * A screen without a title bar: only the navigation icon stands above the content.
 */
@Composable
fun NoAppBarScreenWrapper(
    navigationIconDrawableId: IconToken,
    onNavigationClick: () -> Unit,
    content: @Composable () -> Unit
) = Scaffold(
    modifier = Modifier.scaffoldBackgroundAndInsets(),
    topBar = {
        Box(modifier = Modifier.padding(4.dp)) {
            // The content description is always the back-button string, whatever icon the caller
            // passes.
            NavigationButton(
                navigationIconDrawableId,
                stringResource(R.string.and_accessibility_back_button),
                onNavigationClick
            )
        }
    },
    containerColor = DorlezoTheme.colors.backgroundAlternate,
    content = { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
            // The Scaffold's padding keeps the content clear of the top bar, and the content is
            // pinned to the top start.
            content()
        }
    }
)
