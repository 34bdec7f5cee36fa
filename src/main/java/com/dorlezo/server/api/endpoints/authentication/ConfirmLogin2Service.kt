/*
 * Declares the suspend call that finishes a single sign-on login for a team's domain. It takes the
 * identity provider's SAML response and returns an SSO token, a per-user service-provider key and
 * whether an account exists.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface ConfirmLogin2Service {
    suspend fun execute(request: Request): Response<Data>

    /**
     * Ends a single sign-on login with the identity provider's answer.
     */
    data class Request(
        @SerializedName("teamUuid") val teamUuid: String,
        @SerializedName("domainName") val domainName: String,
        @SerializedName("samlResponse") val samlResponse: String
    )

    data class Data(
        @SerializedName("ssoToken") val ssoToken: String,
        @SerializedName("userServiceProviderKey") val userServiceProviderKey: String,
        @SerializedName("exists") val exists: Boolean
    )
}
