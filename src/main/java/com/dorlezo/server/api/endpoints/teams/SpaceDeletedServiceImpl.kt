/*
 * Implements SpaceDeletedService by passing the request to the shared DorlezoApiClient on the
 * "teams/SpaceDeleted" path. It expects no payload back, so the result is a Response<Unit>. Each
 * call sends both the injected app authorization and the caller's user authorization.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.teams.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.teams.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.teams.exceptions.TeamNotFoundException

class SpaceDeletedServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : SpaceDeletedService {
    /**
     * The clock is read from time on every call rather than stored. Only the three error strings
     * in the map are tied to exception constructors here.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: SpaceDeletedService.Request
    ): Response<Unit> = client.execute(
        path = "teams/SpaceDeleted",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "team_not_found" to ::TeamNotFoundException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
