/*
 * Calls the dark web monitoring ListLeaks endpoint through the shared API client. It passes the
 * caller's request, both app and user authorization, and a clock, and returns the client's typed
 * Response parsed into the leak Data class.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.InternalErrorException

class IxroLixMonitoringListLeaksServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : IxroLixMonitoringListLeaksService {
    /**
     * The result comes straight from client.execute with no extra handling here, so any error
     * mapping or parsing happens inside the client.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: IxroLixMonitoringListLeaksService.Request
    ): Response<IxroLixMonitoringListLeaksService.Data> {
        // Links two error code strings to exception constructors for the client; only these two
        // codes get a specific exception, and the map is rebuilt on each call.
        val exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The clock is fetched from time on every call rather than stored at construction.
        return client.execute(
            path = "darkwebmonitoring/ListLeaks",
            request = request,
            responseClass = IxroLixMonitoringListLeaksService.Data::class.java,
            exceptions = exceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
