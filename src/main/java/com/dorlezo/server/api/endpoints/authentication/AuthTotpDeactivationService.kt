/*
 * Declares the call for TOTP deactivation, shaped like activation: execute takes the user's
 * authorization and a request whose Gson-serialized authTicket is validated on construction, and
 * returns a payload-free Response.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName
import kotlin.text.Regex

interface AuthTotpDeactivationService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Unit>

    data class Request(
        @SerializedName("authTicket") val authTicket: AuthTicket
    ) {
        data class AuthTicket(override val value: String) : StringFormat {
            init {
                // Rejects anything other than exactly 64 lowercase hex characters with
                // IllegalArgumentException.
                require(regex.matches(value)) { "$value doesn't match $pattern" }
            }

            companion object {
                private const val pattern = "^[0-9a-f]{64}$"
                /**
                 * Builds a new Regex on each access.
                 */
                val regex: Regex
                    get() = Regex(pattern)
            }
        }
    }
}
