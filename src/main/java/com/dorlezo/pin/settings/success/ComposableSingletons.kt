/*
 * Fixed composable lambdas: the warning dialog body text, the success screen rendered idle with
 * no-op callbacks, and the warning dialog with no-op actions.
 */
package com.dorlezo.pin.settings.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.Text

internal object ComposableSingletons {
    /**
     * Column content that shows the warning message from string resources.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.pin_setup_store_mp_warning_dialog))
    }

    val `lambda-2`: @Composable () -> Unit = {
        PinSettingsSuccessScreen(
            isLoading = false,
            showWarningDialog = false,
            onContinue = {},
            onCancel = {}
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        WarningDialog({}, {})
    }
}
