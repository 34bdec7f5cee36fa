package com.dorlezo.disabletotp.token

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.login.UserStorage
import com.dorlezo.server.api.endpoints.authentication.RequestOtpRecoveryCodesByPhoneService
import com.dorlezo.server.api.exceptions.DorlezoApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Has the server text the account's recovery codes to the phone given when two-factor authentication was turned on. */
@HiltViewModel
class TotpRecoveryCodeDialogViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val requestOtpRecoveryCodesByPhoneService: RequestOtpRecoveryCodesByPhoneService
) : ViewModel() {

    /** Null until asked; then whether the server sent the codes. */
    val codesSent = MutableStateFlow<Boolean?>(null)

    fun sendCodesByPhone() {
        val login = userStorage.session?.login ?: return
        viewModelScope.launch {
            codesSent.value = try {
                requestOtpRecoveryCodesByPhoneService.execute(RequestOtpRecoveryCodesByPhoneService.Request(login))
                true
            } catch (e: DorlezoApiException) {
                false
            }
        }
    }
}
