package com.dorlezo.server.api.endpoints.useractivity

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface UserActivityCreateService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * What the user did with the vault: counts and scores, the user's own and its teams'.
     */
    data class Request(
        @SerializedName("relativeStart") val relativeStart: Long,
        @SerializedName("relativeEnd") val relativeEnd: Long,
        @SerializedName("userActivity") val userActivity: Map<String, Any>? = null,
        @SerializedName("teamsActivity") val teamsActivity: List<Map<String, Any>>? = null
    )
}
