package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RequestOtpRecoveryCodesByPhoneService {
    suspend fun execute(request: Request): Response<Unit>

    /**
     * Has the server text the account's OTP recovery codes to the phone given at activation.
     */
    data class Request(
        @SerializedName("login") val login: String
    )
}
