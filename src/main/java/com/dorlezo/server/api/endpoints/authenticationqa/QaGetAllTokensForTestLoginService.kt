package com.dorlezo.server.api.endpoints.authenticationqa

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface QaGetAllTokensForTestLoginService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * For test accounts only: the tokens that the server sent to the login and not yet used.
     */
    data class Request(
        @SerializedName("login") val login: String
    )

    data class Data(
        @SerializedName("tokens") val tokens: List<Token>
    ) {
        data class Token(
            @SerializedName("token") val token: String,
            @SerializedName("type") val type: String
        )
    }
}
