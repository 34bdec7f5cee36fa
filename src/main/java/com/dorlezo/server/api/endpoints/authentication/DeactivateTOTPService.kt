/*
 * Defines a suspending call that takes a user authorization and a request holding a verification
 * ticket, and returns an empty Response; the ticket checks its own format when it is created.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface DeactivateTOTPService {
    suspend fun execute(userAuthorization: Authorization.User,
                        request: Request): Response<Unit>

    /**
     * Request details.
     *
     * @param authTicket The verification ticket
     *
     */
    data class Request(
        @SerializedName("authTicket")
        val authTicket: AuthTicket
    ) {
        data class AuthTicket(
            override val value: String
        ) : StringFormat {
            init {
                // Creation throws IllegalArgumentException unless the value is exactly 64
                // lowercase hex characters, so uppercase letters or surrounding whitespace fail.
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "^[0-9a-f]{64}$"
                /**
                 * A new Regex is compiled on every access.
                 */
                val regex get() = PATTERN.toRegex()
            }
        }
    }
}
