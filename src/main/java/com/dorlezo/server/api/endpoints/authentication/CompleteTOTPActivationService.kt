package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CompleteTOTPActivationService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * The auth ticket of an OTP verification with the seed that RequestTOTPActivation gave.
     */
    data class Request(
        @SerializedName("authTicket") val authTicket: String
    )
}
