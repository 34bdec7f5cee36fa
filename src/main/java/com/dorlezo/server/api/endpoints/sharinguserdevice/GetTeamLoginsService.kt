package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetTeamLoginsService {
    suspend fun execute(userAuthorization: Authorization.User): Response<Data>

    /**
     * The logins of the user's team members, to share with.
     */
    data class Data(
        @SerializedName("teamLogins") val teamLogins: List<String>
    )
}
