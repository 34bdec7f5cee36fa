package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RequestEmailTokenVerificationService {
    suspend fun execute(request: Request): Response<Unit>

    /**
     * Has the server email a token to the account's address.
     */
    data class Request(
        @SerializedName("login") val login: String
    )
}
