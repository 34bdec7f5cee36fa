/*
 * Provides ready-made composable lambdas that show a sample title and long description, either on
 * their own or inside AppBarScreenWrapperLegacy with a menu navigation action. contentLambda
 * builds the sample column once. navigationIconLambda passes that same lambda instance as the
 * wrapper's content, and lambda1 and lambda2 return the two stored lambdas. Nothing is mutable, so
 * no call order is needed.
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
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBar

@Suppress("unused")
object ComposableSingletonsAppBarScreenWrapperKt {

    /**
     * fillMaxWidth followed by wrapContentWidth lets the column measure at its own width and sit
     * centred across the full width, all inside 16dp of padding.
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
     * The action's click handler is empty, so tapping the menu icon does nothing.
     */
    private val navigationIconLambda: @Composable () -> Unit = {
        AppBarScreenWrapperLegacy(
            action = DorlezoTopAppBar.NavigationAction(IconTokens.menu, "Open navigation drawer") {},
            content = contentLambda,
        )
    }

    internal val lambda2: @Composable () -> Unit
        get() = navigationIconLambda
}
