/*
 * Starts the request in init, so the key is asked for once when the view model is made and is kept
 * for its life. generateKey replaces the whole state at each stage, so the loading state, the key
 * and the error never show together.
 */
package com.dorlezo.accountrecoverykey.activation.generate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Asks the repository for a new recovery key as the step opens and shows it; a failed request can
 * be tried again.
 */
@HiltViewModel
class AccountRecoveryKeyGenerateViewModel @Inject constructor(
    private val accountRecoveryKeyRepository: AccountRecoveryKeyRepository
) : ViewModel() {

    data class UiState(val activation: AccountRecoveryKeyRepository.Activation? = null, val isLoading: Boolean = false, val hasError: Boolean = false)

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    init {
        generateKey()
    }

    fun generateKey() {
        // Returns while a request runs or once a key is held, so a retry can only follow a
        // failure.
        if (_uiState.value.isLoading || _uiState.value.activation != null) return
        _uiState.value = UiState(isLoading = true)
        viewModelScope.launch {
            _uiState.value = try {
                UiState(activation = accountRecoveryKeyRepository.requestActivation())
            } catch (e: Exception) {
                UiState(hasError = true)
            }
        }
    }
}
