/*
 * Declares the call for logging in with a device access key, a login and an auth ticket, plus its
 * request and response shapes, with Gson names fixing each JSON field. AuthTicket checks its value
 * on construction, so a malformed ticket fails before any request exists.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

public interface AuthLoginAuthTicketService {
    /**
     * Login against server with given auth ticket.
     */
    public suspend fun execute(request: Request): Response<Data>

    public data class Request(
        @SerializedName("deviceAccessKey")
        val deviceAccessKey: String,
        @SerializedName("login")
        val login: String,
        @SerializedName("authTicket")
        val authTicket: AuthTicket,
    ) {
        public data class AuthTicket(
            override val value: String,
        ) : StringFormat {
            init {
                // Passes only for exactly 64 lowercase hex characters: 64 'a's pass, while an
                // uppercase 'A' or 63 characters throw IllegalArgumentException.
                require(value matches regex) { "$value doesn't match $pattern" }
            }

            public companion object {
                public val regex: Regex
                    get() = Regex(pattern)

                private const val pattern = "^[0-9a-f]{64}$"
            }
        }
    }

    public data class Data(
        @SerializedName("ssoServerKey")
        val ssoServerKey: String? = null,
        @SerializedName("remoteKeys")
        val remoteKeys: List<RemoteKey>? = null,
        @SerializedName("serverKey")
        val serverKey: String? = null,
    )
}
