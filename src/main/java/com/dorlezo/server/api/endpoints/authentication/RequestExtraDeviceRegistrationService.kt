/*
 * Defines the contract for extra-device registration: a user-authorized request naming a token
 * type, answered with one token string, with Gson field names fixed by SerializedName.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RequestExtraDeviceRegistrationService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    data class Data(
        @SerializedName("token") val token: String
    )

    data class Request(
        @SerializedName("tokenType") val tokenType: TokenType
    ) {
        // Each constant exposes its key string through KeyedEnum; the constants carry no
        // SerializedName of their own.
        enum class TokenType(override val key: String) : KeyedEnum {
            GOOGLEACCOUNTNEWDEVICE("googleAccountNewDevice"),
            SHORTLIVED("shortLived")
        }
    }
}
