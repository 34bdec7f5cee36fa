/*
 * Declares a suspending call that takes a user authorization and a request holding a team id, and
 * returns a Response with no payload.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface SpaceDeletedService {

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Unit>

    data class Request(
        @SerializedName("teamId")
        val teamId: Long
    )
}
