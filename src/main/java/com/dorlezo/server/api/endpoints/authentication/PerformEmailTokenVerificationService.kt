/*
 * Declares the suspend call that trades a login and its emailed token for an
 * AuthVerificationResult holding the auth ticket.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformEmailTokenVerificationService {
    suspend fun execute(request: Request): Response<AuthVerificationResult>

    /**
     * The token that RequestEmailTokenVerification sent to the account's email.
     */
    data class Request(
        @SerializedName("login") val login: String,
        @SerializedName("token") val token: String
    )
}
