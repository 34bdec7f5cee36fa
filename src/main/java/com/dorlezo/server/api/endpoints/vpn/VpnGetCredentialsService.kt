/*
 * Declares a suspend call that takes user authorization and an email and returns a VPN password,
 * with both classes mapped to the JSON fields email and password.
 */
package com.dorlezo.server.api.endpoints.vpn

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface VpnGetCredentialsService {

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    data class Request(
        @SerializedName(value = "email")
        val email: String
    )

    data class Data(
        @SerializedName(value = "password")
        val password: String,
    )
}
