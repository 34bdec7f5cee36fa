/*
 * Defines the SSO verification call: a Request whose ssoToken and login Gson writes under those
 * exact JSON keys, answered with an AuthVerificationResult.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformSsoVerificationService {
    data class Request(
        @SerializedName("ssoToken")
        val ssoToken: String,
        @SerializedName("login")
        val login: String
    )

    suspend fun execute(request: Request): Response<AuthVerificationResult>
}
