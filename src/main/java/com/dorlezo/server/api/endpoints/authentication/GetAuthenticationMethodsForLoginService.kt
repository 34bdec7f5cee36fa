/*
 * Declares a suspending service for looking up the authentication methods available at login. A
 * Request carrying the login, device access key, wanted methods and optional stored profiles goes
 * in. A Response wrapping the account type, verifications and optional profiles to delete comes
 * back. Gson maps each field to its JSON key.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.AccountType
import com.google.gson.annotations.SerializedName

interface GetAuthenticationMethodsForLoginService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * u2fSecret and profiles default to null, and Gson leaves null fields out of the JSON by
     * default.
     */
    data class Request(
        @SerializedName("u2fSecret") val u2fSecret: String? = null,
        @SerializedName("deviceAccessKey") val deviceAccessKey: String,
        @SerializedName("methods") val methods: List<AuthMethod>,
        @SerializedName("profiles") val profiles: List<Profile>? = null,
        @SerializedName("login") val login: String
    ) {
        data class Profile(
            @SerializedName("deviceAccessKey") val deviceAccessKey: String,
            @SerializedName("login") val login: String
        )
    }

    data class Data(
        @SerializedName("profilesToDelete") val profilesToDelete: List<ProfilesToDelete>? = null,
        @SerializedName("accountType") val accountType: AccountType,
        @SerializedName("verifications") val verifications: List<AuthVerification>
    ) {
        /**
         * Has the same two fields as Request.Profile but is a separate type.
         */
        data class ProfilesToDelete(
            @SerializedName("deviceAccessKey") val deviceAccessKey: String,
            @SerializedName("login") val login: String
        )

    }
}
