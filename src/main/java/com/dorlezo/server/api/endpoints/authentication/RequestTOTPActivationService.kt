/*
 * Declares the contract for requesting TOTP activation on behalf of an authorized user. The
 * request pairs a phone number with a two-letter country code that is checked when it is built.
 * The reply carries a seed, a server key, recovery keys and a URI, and the annotations fix their
 * Gson field names.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface RequestTOTPActivationService {
    data class Data (
        @SerializedName(value="seed")
        val seed: String,
        @SerializedName(value="serverKey")
        val serverKey: String,
        @SerializedName(value="recoveryKeys")
        val recoveryKeys: List<String>,
        @SerializedName(value="uri")
        val uri: String
    )

    data class Request (
        @SerializedName(value="country")
        val country: Country,
        @SerializedName(value="phoneNumber")
        val phoneNumber: String
    ) {
        data class Country(override val value: String): StringFormat {
            init {
                // Construction throws IllegalArgumentException unless the value is exactly two
                // uppercase ASCII letters: "US" passes, while "us" or "USA" throws.
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN: String = "^[A-Z]{2}$"

                /**
                 * This is a getter, so each access compiles a new Regex from PATTERN.
                 */
                val regex: Regex
                    get() = Regex(PATTERN)
            }
        }
    }

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>
}
