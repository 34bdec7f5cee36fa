/*
 * Draws the change of master password from the view model's state: the first function collects the
 * state flow and passes each field on, the second draws from plain values and hands the user's
 * edits and taps back through the callbacks. After a success that is displayed, only the message
 * and a dismiss button show.
 */
package com.dorlezo.masterpassword.compose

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.PasswordStrengthIndicator
import com.dorlezo.design.component.Text

@Composable
fun ChangeMasterPasswordScreen(viewModel: ChangeMasterPasswordViewModel, onSuccessDismissed: () -> Unit) {
    // collectAsState redraws the screen each time the view model updates its state.
    val state by viewModel.uiState.collectAsState()
    ChangeMasterPasswordScreen(
        isRequestInProgress = state.isRequestInProgress,
        isSuccess = state.isSuccess,
        displaySuccess = state.displaySuccess,
        isButtonEnabled = state.isButtonEnabled,
        password = state.password,
        passwordStrength = state.passwordStrength,
        onChangePassword = viewModel::onPasswordChange,
        confirmPassword = state.confirmPassword,
        onChangeConfirmPassword = viewModel::onConfirmPasswordChange,
        onChangeMasterPassword = viewModel::onChangeMasterPassword,
        onSuccessDismissed = onSuccessDismissed,
        hasError = state.hasError
    )
}

/**
 * The new master password, its strength and its confirmation; once changed, a success message
 * that the user dismisses.
 */
@Composable
fun ChangeMasterPasswordScreen(
    isRequestInProgress: Boolean,
    isSuccess: Boolean,
    displaySuccess: Boolean,
    isButtonEnabled: Boolean,
    password: String,
    passwordStrength: PasswordStrengthIndicator.Strength?,
    onChangePassword: (String) -> Unit,
    confirmPassword: String,
    onChangeConfirmPassword: (String) -> Unit,
    onChangeMasterPassword: () -> Unit,
    onSuccessDismissed: () -> Unit,
    hasError: Boolean = false
) = Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    // Both flags must be set; the early return leaves out the fields and the change button, so the
    // success view can't send the change again.
    if (isSuccess && displaySuccess) {
        Text(stringResource(R.string.change_master_password_success))
        Button(onSuccessDismissed, ButtonLayout.TextOnly(stringResource(R.string.change_master_password_done)))
        return@Column
    }
    Text(stringResource(R.string.change_master_password_title))
    // Both fields are disabled while the request runs, so the password being sent is the one still
    // shown.
    OutlinedTextField(password, onChangePassword, label = { Text(stringResource(R.string.login_password_label)) },
        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(), enabled = !isRequestInProgress)
    // No indicator while the score is null, which is the case between an edit and the strength
    // result.
    passwordStrength?.let { PasswordStrengthIndicator(it, Modifier.fillMaxWidth()) }
    OutlinedTextField(confirmPassword, onChangeConfirmPassword, label = { Text(stringResource(R.string.create_account_confirm_title)) },
        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(), enabled = !isRequestInProgress)
    // The error stays until the next edit of either field, which clears it in the view model.
    if (hasError) Text(stringResource(R.string.change_master_password_error))
    // Enabled only under the view model's rule: not busy, no success yet, non-empty, confirmed and
    // strong enough.
    Button(onChangeMasterPassword, ButtonLayout.TextOnly(stringResource(R.string.change_master_password_button)), enabled = isButtonEnabled)
}
