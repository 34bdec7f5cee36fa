/*
 * Keeps two composable lambdas as top-level values, so each use shares one instance, built under a
 * fixed key with tracked set to false. One draws the confirmed-account title from resources and
 * theme, and the other draws ConfirmationScreen with fixed arguments.
 */
package com.dorlezo.createaccount.passwordless.confirmation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorlezo.R
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

// Confirmation title, shown inside an AnimatedVisibility block.
internal val titleLambda: ComposableLambda =
    composableLambdaInstance(
        key = 1785408094,
        tracked = false,
        block = @Composable fun AnimatedVisibilityScope.() {
            // The string, style and colour are all read during composition, so they follow the
            // current locale and theme rather than being fixed when the lambda is built.
            val title = stringResource(R.string.passwordless_account_creation_confirmed_title)
            val titleSectionLarge = DorlezoTheme.typography.titleSectionLarge
            val textNeutralCatchy = DorlezoTheme.colors.textNeutralCatchy
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 32.dp),
                color = textNeutralCatchy,
                textAlign = TextAlign.Center,
                style = titleSectionLarge,
            )
        },
    )

internal val screenLambda: ComposableLambda = composableLambdaInstance(
    key = -1653041522,
    tracked = false,
    block = @Composable fun() {
        // Passes a plain Modifier and a constant freezeLoading of true, so nothing from the caller
        // reaches the screen.
        ConfirmationScreen(modifier = Modifier, freezeLoading = true)
    },
)
