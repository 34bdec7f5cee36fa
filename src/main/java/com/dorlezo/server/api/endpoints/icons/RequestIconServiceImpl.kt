/*
 * Sends a user's request for icons for the given domains to the icons/RequestIcons path through
 * the shared API client. It signs the request with both app and user authorization and a clock
 * taken per call. It maps the same two error codes as the icon fetch service, and the reply is
 * typed as Unit.
 */
package com.dorlezo.server.api.endpoints.icons

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.icons.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.icons.exceptions.InternalErrorException

class RequestIconServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestIconService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RequestIconService.Request
    ): Response<Unit> {
        val exceptions =
            mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )
        val clock = time.getClock()
        return client.execute(
            path = "icons/RequestIcons",
            request = request,
            responseClass = Unit::class.java,
            exceptions = exceptions,
            clock = clock,
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
