/*
 * Holds one immutable UiState in a state flow: each edit copies it, the strength score arrives
 * later from a coroutine, and the change runs in the view model's scope and ends by setting
 * success or error. The button rule is computed from the state, and the change checks it again
 * itself.
 */
package com.dorlezo.masterpassword.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.design.component.PasswordStrengthIndicator
import com.dorlezo.masterpassword.MasterPasswordChanger
import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.passwordstrength.PasswordStrengthScore
import com.dorlezo.passwordstrength.passwordStrengthToUi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The new master password, strong enough (as at account creation) and typed twice, replaces the
 * current one on the server and on this device.
 */
@HiltViewModel
class ChangeMasterPasswordViewModel @Inject constructor(
    private val passwordStrengthEvaluator: PasswordStrengthEvaluator,
    private val masterPasswordChanger: MasterPasswordChanger
) : ViewModel() {

    data class UiState(
        val password: String = "",
        val confirmPassword: String = "",
        val passwordStrengthScore: PasswordStrengthScore? = null,
        val isRequestInProgress: Boolean = false,
        val isSuccess: Boolean = false,
        val displaySuccess: Boolean = false,
        val hasError: Boolean = false
    ) {
        val passwordStrength: PasswordStrengthIndicator.Strength? get() = passwordStrengthScore?.passwordStrengthToUi()

        /**
         * A missing score counts as TOO_GUESSABLE, so the button stays off until the evaluation
         * answers with at least SAFELY_UNGUESSABLE.
         */
        val isButtonEnabled: Boolean
            get() = !isRequestInProgress && !isSuccess && password.isNotEmpty() && confirmPassword == password &&
                (passwordStrengthScore ?: PasswordStrengthScore.TOO_GUESSABLE) >= PasswordStrengthScore.SAFELY_UNGUESSABLE
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    fun onPasswordChange(password: String) {
        // The old score is dropped at once, as it belongs to the previous text.
        _uiState.update { it.copy(password = password, passwordStrengthScore = null, hasError = false) }
        viewModelScope.launch {
            val score = passwordStrengthEvaluator.getPasswordStrength(password).score
            // A late result is kept only if the password hasn't changed since: typing "ab" then
            // "abc" discards a score for "ab" that arrives afterwards.
            _uiState.update { if (it.password == password) it.copy(passwordStrengthScore = score) else it }
        }
    }

    fun onConfirmPasswordChange(confirmPassword: String) {
        _uiState.update { it.copy(confirmPassword = confirmPassword, hasError = false) }
    }

    fun onChangeMasterPassword() {
        val state = _uiState.value
        // The same rule guards the call, so nothing starts while busy, after a success, or with an
        // unconfirmed or weak password.
        if (!state.isButtonEnabled) return
        _uiState.update { it.copy(isRequestInProgress = true) }
        viewModelScope.launch {
            val changed = try {
                // The password of the state read above is sent; any exception counts as a failed
                // change and shows the error.
                masterPasswordChanger.updateMasterPassword(state.password.toObfuscatedByteArray())
            } catch (e: Exception) {
                false
            }
            _uiState.update { it.copy(isRequestInProgress = false, isSuccess = changed, displaySuccess = changed, hasError = !changed) }
        }
    }
}
