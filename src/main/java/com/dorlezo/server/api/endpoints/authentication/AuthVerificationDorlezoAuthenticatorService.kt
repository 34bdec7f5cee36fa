/*
 * Declares a suspending call that sends a login verification request and returns the result
 * wrapped in Response.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AuthVerificationDorlezoAuthenticatorService {

    suspend fun execute(
        request: Request
    ): Response<AuthVerificationResult>

    /**
     * deviceName defaults to null, so callers may leave it out and send only the login.
     */
    data class Request(
        @SerializedName("login")
        val login: String,
        @SerializedName("deviceName")
        val deviceName: String? = null
    )
}
