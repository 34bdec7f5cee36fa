/*
 * Shows the generate step. The view model's activation, in its dashed display form, and its error
 * flag go to a content function along with the retry and next callbacks.
 */
package com.dorlezo.accountrecoverykey.activation.generate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text

@Composable
fun AccountRecoveryKeyGenerateScreen(modifier: Modifier, viewModel: AccountRecoveryKeyGenerateViewModel, onNext: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // displayedKey joins groups of 4 with dashes: a 28-character key shows as seven groups, 34
    // characters with the six dashes.
    AccountRecoveryKeyGenerateContent(modifier, state.activation?.displayedKey, state.hasError, viewModel::generateKey, onNext)
}

/**
 * The new key to write down, then the step that asks it back; a failed request offers to try
 * again.
 */
@Composable
fun AccountRecoveryKeyGenerateContent(
    modifier: Modifier,
    accountRecoveryKey: String?,
    hasError: Boolean,
    onRetry: () -> Unit,
    onNext: () -> Unit
) = Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    Text(stringResource(R.string.account_recovery_key_generate_title))
    // The error wins over a key. With neither, as while the request runs, only the title shows and
    // no button is offered.
    when {
        hasError -> {
            Text(stringResource(R.string.account_recovery_key_error))
            // Retry calls generateKey, which starts a new request after a failure because no
            // activation is held.
            Button(onRetry, ButtonLayout.TextOnly(stringResource(R.string.login_sync_retry)))
        }
        accountRecoveryKey != null -> {
            Text(accountRecoveryKey)
            Button(onNext, ButtonLayout.TextOnly(stringResource(R.string.create_account_next)))
        }
    }
}
