/*
 * Provides the same sample title-and-description content as the app-bar variant, plus a lambda
 * that places it inside NoAppBarScreenWrapper with a back-arrow icon. contentLambda is built once
 * and shared by both exposed getters. Nothing is mutable, and nothing depends on call order.
 */
package com.dorlezo.ui.common.compose.components.basescreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme

@Suppress("unused")
object ComposableSingletonsNoAppBarScreenWrapperKt {

    /**
     * fillMaxWidth then wrapContentWidth centres the column, at its own width, within the padded
     * full width.
     */
    private val contentLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
                .fillMaxWidth(1.0F)
                .wrapContentWidth(),
        ) {
            Text(
                text = "This is a Title",
                modifier = Modifier.padding(top = 16.dp),
                style = DorlezoTheme.typography.titleSectionMedium,
            )
            Text(
                text = "This is a description example. Really this text is quite long, and we hope the user will " +
                    "read it so they understand how the application works, so they don't open a ticket to user " +
                    "support nor give us a 1 star rating on the playstore.",
                modifier = Modifier.padding(top = 16.dp),
                style = DorlezoTheme.typography.bodyStandardRegular,
            )
        }
    }

    internal val lambda1: @Composable () -> Unit
        get() = contentLambda

    /**
     * onNavigationClick is a no-op, so the arrow renders but pressing it has no effect.
     */
    private val navigationIconLambda: @Composable () -> Unit = {
        NoAppBarScreenWrapper(
            navigationIconDrawableId = IconTokens.arrowLeft,
            onNavigationClick = {},
            content = contentLambda,
        )
    }

    internal val lambda2: @Composable () -> Unit
        get() = navigationIconLambda
}
