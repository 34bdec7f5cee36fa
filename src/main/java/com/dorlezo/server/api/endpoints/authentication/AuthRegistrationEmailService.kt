/*
 * Declares a suspend call that sends a login with a list of auth methods and returns a response
 * carrying the account type and a list of verifications.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.AccountType
import com.google.gson.annotations.SerializedName

interface AuthRegistrationEmailService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * Each SerializedName matches its property name, so the JSON keys stay fixed even if a
     * property is renamed.
     */
    data class Request(
        @SerializedName("methods")
        val methods: List<AuthMethod>,

        @SerializedName("login")
        val login: String
    )

    data class Data(
        @SerializedName("accountType")
        val accountType: AccountType,

        @SerializedName("verifications")
        val verifications: List<AuthVerification>
    )
}
