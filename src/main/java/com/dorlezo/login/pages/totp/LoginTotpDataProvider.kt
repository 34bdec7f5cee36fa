package com.dorlezo.login.pages.totp

import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import javax.inject.Inject

/**
 * The TOTP second factor: the code of the user's authenticator app, or one of its recovery keys.
 */
class LoginTotpDataProvider @Inject constructor(private val dorlezoApi: DorlezoApi) {
    /** The auth ticket that a right code gives. */
    suspend fun validateTotp(login: String, otp: String): String =
        dorlezoApi.endpoints.authentication.performTotpVerificationService.execute(
            PerformTotpVerificationService.Request(login, otp.trim())
        ).data.authTicket
}
