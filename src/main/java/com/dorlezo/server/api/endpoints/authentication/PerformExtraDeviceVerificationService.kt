/*
 * Declares extra-device verification, taking a login and token and returning a wrapped
 * AuthVerificationResult.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformExtraDeviceVerificationService {
    suspend fun execute(request: Request): Response<AuthVerificationResult>

    /**
     * Gson serializes these fields as login and token.
     */
    data class Request(
        @SerializedName("login")
        val login: String,
        @SerializedName("token")
        val token: String
    )
}
