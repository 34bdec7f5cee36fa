/*
 * Shows the confirm step: a field for the key typed back, an error line after a failed try, and a
 * confirm button. The screen function reads the view model's state and passes its values and two
 * callbacks to a content function. That content function keeps no state of its own.
 */
package com.dorlezo.accountrecoverykey.activation.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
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
fun AccountRecoveryKeyConfirmScreen(modifier: Modifier, viewModel: AccountRecoveryKeyConfirmViewModel) {
    // Collected as Compose state, so each update from typing or confirming redraws the content.
    val state by viewModel.uiState.collectAsState()
    AccountRecoveryKeyConfirmContent(modifier, state.isLoading, state.isError, state.accountRecoveryKey,
        viewModel::updateAccountRecoveryKey, viewModel::confirmClicked)
}

@Composable
fun AccountRecoveryKeyConfirmContent(
    modifier: Modifier,
    isLoading: Boolean,
    isError: Boolean,
    accountRecoveryKey: String,
    onValueChange: (String) -> Unit,
    onConfirmClick: () -> Unit
) = Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    Text(stringResource(R.string.account_recovery_key_confirm_title))
    // Disabled while the server check runs, so the key cannot change under it. isError marks the
    // field after a failed try until the next keystroke clears it.
    OutlinedTextField(accountRecoveryKey, onValueChange, label = { Text(stringResource(R.string.account_recovery_key_label)) },
        modifier = Modifier.fillMaxWidth(), enabled = !isLoading, isError = isError)
    if (isError) Text(stringResource(R.string.account_recovery_key_confirm_error))
    // A blank key cannot be sent. Clicks while loading are blocked here as well as in the view
    // model.
    Button(onConfirmClick, ButtonLayout.TextOnly(stringResource(R.string.account_recovery_key_confirm_button)),
        enabled = !isLoading && accountRecoveryKey.isNotBlank())
}
