/*
 * Declares the call that asks the server for icons for a list of domains. Its reply carries no
 * payload.
 */
package com.dorlezo.server.api.endpoints.icons

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RequestIconService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Unit>

    data class Request(
        @SerializedName("domains")
        val domains: List<String>
    )
}
