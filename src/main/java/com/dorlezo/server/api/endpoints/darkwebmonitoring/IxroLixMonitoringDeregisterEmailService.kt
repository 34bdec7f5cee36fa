/*
 * Declares a suspending, user-authorized call that sends one email address and gets back a Data
 * that also carries a single email.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface IxroLixMonitoringDeregisterEmailService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    data class Request(
        @SerializedName("email") val email: String
    )

    data class Data(
        @SerializedName("email") val email: String
    )
}
