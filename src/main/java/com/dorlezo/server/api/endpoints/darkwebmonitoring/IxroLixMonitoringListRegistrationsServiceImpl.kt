/*
 * Calls the ListRegistrations endpoint through the shared API client, sending app and user
 * authorization plus a clock. It returns the client's typed Response of registered emails.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.InternalErrorException

class IxroLixMonitoringListRegistrationsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : IxroLixMonitoringListRegistrationsService {
    /**
     * Takes only the user's authorization, since the endpoint needs no further input from the
     * caller.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
    ): Response<IxroLixMonitoringListRegistrationsService.Data> {
        // Same two error codes as the leak listing; no other code is given a specific exception
        // here.
        val exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        return client.execute(
            path = "darkwebmonitoring/ListRegistrations",
            request = Unit,
            responseClass = IxroLixMonitoringListRegistrationsService.Data::class.java,
            exceptions = exceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
