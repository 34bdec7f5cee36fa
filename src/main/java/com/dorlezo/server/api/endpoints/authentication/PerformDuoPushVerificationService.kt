/*
 * Declares a suspending service that runs a Duo push verification for one login and returns an
 * authentication result.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface PerformDuoPushVerificationService {

    suspend fun execute(request: Request): Response<AuthVerificationResult>

    data class Request(
        @SerializedName("login")
        val login: String
    )
}
