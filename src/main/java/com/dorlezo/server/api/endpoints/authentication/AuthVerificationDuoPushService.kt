/*
 * Declares a suspending Duo push verification call whose request carries only a login, which Gson
 * serializes under the key login.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AuthVerificationDuoPushService {
    suspend fun execute(request: AuthVerificationDuoPushService.Request): Response<AuthVerificationResult>

    data class Request(
        @SerializedName("login")
        val login: String
    )
}
