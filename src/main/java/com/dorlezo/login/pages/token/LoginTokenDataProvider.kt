package com.dorlezo.login.pages.token

import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import javax.inject.Inject

/**
 * The email token second factor: the server emails a token, which the user types in.
 */
class LoginTokenDataProvider @Inject constructor(private val dorlezoApi: DorlezoApi) {
    suspend fun requestToken(login: String) {
        dorlezoApi.endpoints.authentication.requestEmailTokenVerificationService.execute(
            RequestEmailTokenVerificationService.Request(login)
        )
    }

    /** The auth ticket that a right token gives. */
    suspend fun validateToken(login: String, token: String): String =
        dorlezoApi.endpoints.authentication.performEmailTokenVerificationService.execute(
            PerformEmailTokenVerificationService.Request(login, token.trim())
        ).data.authTicket
}
