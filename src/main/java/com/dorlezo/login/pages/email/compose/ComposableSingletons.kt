/*
 * Holds composable lambdas as top-level values so callers can pass them as slot content or
 * previews without writing the lambda again. The ColumnScope blocks fill dialog or notice bodies:
 * two are empty, one centres a loader and one shows a resource string. The remaining blocks call
 * form, dialog and button composables with fixed text and empty callbacks.
 */
package com.dorlezo.login.pages.email.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.IndeterminateLoader
import com.dorlezo.design.component.Text

/**
 * Passing this as a body adds nothing to the caller's column.
 */
val emptyDialogContent: @Composable ColumnScope.() -> Unit = { }

val loaderContent: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        IndeterminateLoader(modifier = Modifier.align(Alignment.Center))
    }
}

val emptyNoticeContent: @Composable ColumnScope.() -> Unit = { }

val ssoAdminMessageContent: @Composable ColumnScope.() -> Unit = {
    Text(text = stringResource(id = R.string.sso_contact_administrator_message))
}

/**
 * Fixed strings and no-op callbacks keep this form in one static state.
 */
val emailFormPreviewContent: @Composable () -> Unit = {
    EmailForm(
        errorMessage = "test@mail.example",
        errorKFAMessage = "Error",
        copyAttrs = {},
        forgotPasswordDestination = {},
        signUpDestination = {},
        confirmButton = {}
    )
}

/**
 * As in the blocks below, every callback is empty, so presses change nothing.
 */
val dialogTwoButtonsContent: @Composable () -> Unit = {
    TwoButtonDialog(primaryButton = {}, secondaryButton = {})
}

val singleCallbackContent: @Composable () -> Unit = {
    SingleCallbackDialog(positiveButton = {})
}

val crashReportContent: @Composable () -> Unit = {
    CrashReportDialog(
        crashDeviceId = "crashDeviceId",
        StringResource = {},
        negativeButton = {},
    )
}

/**
 * The trailing lambda is the only argument and it does nothing.
 */
val backButtonContent: @Composable () -> Unit = {
    BackButton { }
}

val confirmButtonContent: @Composable () -> Unit = {
    ConfirmButton { }
}
