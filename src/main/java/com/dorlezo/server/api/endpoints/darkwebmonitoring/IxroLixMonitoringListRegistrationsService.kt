/*
 * Declares the contract for listing the emails a user has registered for monitoring, and the
 * Gson-mapped shape of the reply.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface IxroLixMonitoringListRegistrationsService {
    suspend fun execute(
        userAuthorization: Authorization.User,
    ): Response<Data>

    data class Data(
        @SerializedName("emails")
        val emails: List<Email>
    ) {
        // expiresIn is the only optional field, nullable and defaulting to null; state and email
        // are non-null strings.
        data class Email(
            @SerializedName("expiresIn")
            val expiresIn: Long? = null,
            @SerializedName("state")
            val state: String,
            @SerializedName("email")
            val email: String
        )
    }
}
