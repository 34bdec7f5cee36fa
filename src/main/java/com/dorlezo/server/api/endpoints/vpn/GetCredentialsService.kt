/*
 * Declares the credentials contract. A Request holding an email is sent together with a user
 * authorization, and the caller gets back a Response that wraps Data with the password.
 */
package com.dorlezo.server.api.endpoints.vpn

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

/**
 * Get Credentials
 *
 * Fetches the VPN password for the given email.
 */
interface GetCredentialsService {
    data class Request(
        @SerializedName("email") val email: String
    )

    data class Data(
        @SerializedName("password") val password: String
    )

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>
}
