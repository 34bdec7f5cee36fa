/*
 * Declares the login-completion contract: a Request carrying a device access key, a login and a
 * validated AuthTicket, and a Data reply, with SerializedName tying each property to its JSON key.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface CompleteLoginWithAuthTicketService {
    suspend fun execute(
        request: Request
    ): Response<Data>

    /**
     * Every reply field is nullable with a null default, so callers must handle absent keys.
     */
    data class Data(
        @SerializedName("ssoServerKey")
        val ssoServerKey: String? = null,
        @SerializedName("remoteKeys")
        val remoteKeys: List<RemoteKey>? = null,
        @SerializedName("serverKey")
        val serverKey: String? = null
    )

    data class Request(
        @SerializedName("deviceAccessKey")
        val deviceAccessKey: String,
        @SerializedName("login")
        val login: String,
        @SerializedName("authTicket")
        val authTicket: AuthTicket
    ) {
        data class AuthTicket(override val value: String) : StringFormat {
            init {
                // Rejects anything but exactly 64 lowercase hex characters with
                // IllegalArgumentException, so 63 characters or one uppercase letter fails.
                require(value matches regex) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "^[0-9a-f]{64}$"
                /**
                 * The getter compiles PATTERN anew on each access, so every AuthTicket built
                 * creates a fresh Regex.
                 */
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }
    }
}
