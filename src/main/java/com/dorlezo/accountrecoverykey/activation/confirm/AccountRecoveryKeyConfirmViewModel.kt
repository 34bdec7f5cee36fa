/*
 * Holds the typed key and the request state in one StateFlow that both the screen and the activity
 * read. start must come first, because confirmClicked does nothing until an activation is set. The
 * repository then compares the typed key and calls the server. The result sets either the error or
 * isConfirmed, and the activity turns isConfirmed into the success step.
 */
package com.dorlezo.accountrecoverykey.activation.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The key typed back: the right one turns the recovery key on with the server, another shows an
 * error.
 */
@HiltViewModel
class AccountRecoveryKeyConfirmViewModel @Inject constructor(
    private val accountRecoveryKeyRepository: AccountRecoveryKeyRepository
) : ViewModel() {

    data class UiState(val accountRecoveryKey: String = "", val isLoading: Boolean = false, val isError: Boolean = false, val isConfirmed: Boolean = false)

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Set by the activity through start; null until then.
     */
    private var activation: AccountRecoveryKeyRepository.Activation? = null

    /** The key that the generate step asked for, pending on the server. */
    fun start(activation: AccountRecoveryKeyRepository.Activation) {
        this.activation = activation
    }

    fun updateAccountRecoveryKey(accountRecoveryKey: String) {
        // Any edit clears the error shown for the last try.
        _uiState.update { it.copy(accountRecoveryKey = accountRecoveryKey, isError = false) }
    }

    fun confirmClicked() {
        // Read before the coroutine starts, so the key checked is the one in the field at the
        // click.
        val state = _uiState.value
        val activation = activation ?: return
        // Clicks are ignored while a check runs and after success, so each try reaches the server
        // at most once.
        if (state.isLoading || state.isConfirmed) return
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Any failure, such as no session or a network error, counts as a wrong key and shows
            // the same error.
            val confirmed = try {
                accountRecoveryKeyRepository.confirmActivation(activation, state.accountRecoveryKey)
            } catch (e: Exception) {
                false
            }
            _uiState.update { it.copy(isLoading = false, isError = !confirmed, isConfirmed = confirmed) }
        }
    }
}
