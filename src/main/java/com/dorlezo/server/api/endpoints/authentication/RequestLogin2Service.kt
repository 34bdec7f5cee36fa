package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RequestLogin2Service {
    suspend fun execute(request: Request): Response<Data>

    /**
     * Starts a single sign-on login: where the browser goes, and the domain's identity provider.
     */
    data class Request(
        @SerializedName("login") val login: String
    )

    data class Data(
        @SerializedName("idpAuthorizeUrl") val idpAuthorizeUrl: String,
        @SerializedName("spCallbackUrl") val spCallbackUrl: String,
        @SerializedName("teamUuid") val teamUuid: String,
        @SerializedName("domainName") val domainName: String
    )
}
