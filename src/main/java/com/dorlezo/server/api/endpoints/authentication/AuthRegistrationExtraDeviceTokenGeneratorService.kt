/*
 * Declares how to request a token for registering an extra device: a caller with user
 * authorization picks a token type and gets back the token as a string.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AuthRegistrationExtraDeviceTokenGeneratorService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    data class Request(
        @SerializedName("tokenType")
        val tokenType: TokenType
    ) {
        // Each constant carries its own key string through KeyedEnum.
        enum class TokenType(override val key: String) : KeyedEnum {
            GOOGLEACCOUNTNEWDEVICE("googleAccountNewDevice"),
            SHORTLIVED("shortLived")
        }
    }

    data class Data(
        @SerializedName("token") val token: String
    )

}
