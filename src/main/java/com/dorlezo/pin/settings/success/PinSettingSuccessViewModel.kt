/*
 * Runs the PIN-setup success step. On start it looks up the "lk" entry for the current user in
 * keystore-protected storage: if it is missing, it raises the warning-dialog flag; otherwise it
 * saves the PIN at once. Saving stores the route's PIN for the session, emits Success on a
 * one-shot navigation channel, then clears the flag. Cancel emits Cancel and clears the flag as
 * well.
 */
package com.dorlezo.pin.settings.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dorlezo.pin.PinSetupRepository
import com.dorlezo.pin.settings.PinSettingsDestination
import com.dorlezo.session.SessionCredentialsSaver
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.securestorage.SecureDataStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PinSettingSuccessViewModel @Inject constructor(
    pinSetupRepository: PinSetupRepository,
    private val sessionManager: SessionManager,
    sessionCredentialsSaver: SessionCredentialsSaver,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val repository: PinSetupRepository = pinSetupRepository
    private val credentialsSaver: SessionCredentialsSaver = sessionCredentialsSaver
    private val mutableUiState = MutableStateFlow(PinSettingsSuccessState(false))
    /**
     * Default capacity is rendezvous, so send suspends until a collector takes the event, and each
     * event reaches only one collector.
     */
    private val navigationChannel = Channel<PinSettingsSuccessNavigationState>()
    /**
     * The PIN carried in the success route's arguments, which savePin stores.
     */
    private val argument: String = savedStateHandle.toRoute<PinSettingsDestination.SuccessDestination>().pin

    val uiStateFlow: StateFlow<PinSettingsSuccessState> = mutableUiState.asStateFlow()
    val navigationFlow: Flow<PinSettingsSuccessNavigationState> = navigationChannel.receiveAsFlow()

    private suspend fun savePin() {
        // Without a session nothing is saved or emitted, and the state stays as it was.
        val session = sessionManager.session ?: return
        repository.save(session, argument)
        navigationChannel.send(PinSettingsSuccessNavigationState.Success)
        // Runs only after the Success event is received, because send suspends until then.
        mutableUiState.update { PinSettingsSuccessState(false) }
    }

    fun cancel() {
        viewModelScope.launch {
            navigationChannel.send(PinSettingsSuccessNavigationState.Cancel)
            mutableUiState.update { PinSettingsSuccessState(false) }
        }
    }

    fun onContinue() {
        viewModelScope.launch {
            savePin()
        }
    }

    fun viewStarted() {
        viewModelScope.launch {
            val session = sessionManager.session ?: return@launch
            // No local key stored for this user yet
            if (credentialsSaver.secureDataStorage.get(session.username, SecureDataStorage.Type.ANDROID_KEYSTORE_PROTECTED).getString("lk") == null) {
                // Raises the warning-dialog flag; the PIN stays unsaved until onContinue calls
                // savePin.
                mutableUiState.update { PinSettingsSuccessState(true) }
                return@launch
            }
            savePin()
        }
    }
}
