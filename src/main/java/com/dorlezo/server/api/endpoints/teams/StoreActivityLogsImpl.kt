/*
 * Implements StoreActivityLogs by posting the whole batch to "teams/StoreActivityLogs" through
 * DorlezoApiClient. The JSON reply is read into StoreActivityLogs.Data.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.teams.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.teams.exceptions.InternalErrorException

class StoreActivityLogsImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : StoreActivityLogs {
    /**
     * Unlike SpaceDeletedServiceImpl, this maps only "endpoint_disabled" and "internal_error" to
     * exceptions; it has no team_not_found entry. Both the app and the user authorization go with
     * each call, and the clock comes fresh from time.getClock().
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: StoreActivityLogs.Request
    ): Response<StoreActivityLogs.Data> = client.execute(
        path = "teams/StoreActivityLogs",
        request = request,
        responseClass = StoreActivityLogs.Data::class.java,
        exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
