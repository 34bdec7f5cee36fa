/*
 * Declares the contract for sending a batch of ActivityLog entries under a user authorization.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface StoreActivityLogs {
    data class Request(
        @SerializedName("activityLogs")
        val activityLogs: List<ActivityLog>,
    )

    data class Data(
        @SerializedName("invalidActivityLogs")
        val invalidActivityLogs: List<InvalidActivityLog>,
    )

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>
}
