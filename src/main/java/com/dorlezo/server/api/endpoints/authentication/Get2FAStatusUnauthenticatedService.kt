/*
 * Defines the lookup that is keyed only by login, whose Data reply carries Duo, authenticator, SSO
 * and security-type details, with ssoInfo the only nullable field.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface Get2FAStatusUnauthenticatedService {

    suspend fun execute(request: Request): Response<Data>

    /**
     * Each JSON key matches its property name.
     */
    data class Request(
        @SerializedName("login")
        val login: String,
    )

    data class Data(
        @SerializedName("isDuoEnabled")
        val isDuoEnabled: Boolean,
        @SerializedName("ssoInfo")
        val ssoInfo: AuthSsoInfo? = null,
        @SerializedName("type")
        val type: AuthSecurityType,
        @SerializedName("hasDorlezoAuthenticator")
        val hasDorlezoAuthenticator: Boolean
    )
}
