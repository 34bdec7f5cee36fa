package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformTotpVerificationService {
    suspend fun execute(request: Request): Response<AuthVerificationResult>

    /**
     * The one-time password of the account's authenticator app, or one of its recovery keys.
     */
    data class Request(
        @SerializedName("login") val login: String,
        @SerializedName("otp") val otp: String,
        @SerializedName("activationFlow") val activationFlow: Boolean? = null
    )
}
