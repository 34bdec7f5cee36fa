/*
 * Records a user activity by forwarding the request unchanged to the shared API client, which
 * needs both app and user authorization. The call returns no data, so the result only shows
 * success or failure. Two string error codes are tied to their own exception types.
 */
package com.dorlezo.server.api.endpoints.useractivity

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.useractivity.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.useractivity.exceptions.InternalErrorException

class UserActivityServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : UserActivityService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UserActivityService.Request
    ): Response<Unit> {
        // The values are constructor references, so no exception object exists until one of them
        // is invoked.
        val customExceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // Both app and user authorization are passed, with the clock from DorlezoTime; the
        // endpoint returns no data, hence Unit.
        return client.execute(
            path = "useractivity/Create",
            request = request,
            responseClass = Unit::class.java,
            exceptions = customExceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
