package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformU2FVerificationService {
    suspend fun execute(request: Request): Response<AuthVerificationResult>

    /**
     * A security key's signature of the challenge that GetAuthenticationMethods gave.
     */
    data class Request(
        @SerializedName("login") val login: String,
        @SerializedName("challengeAnswer") val challengeAnswer: String
    )
}
