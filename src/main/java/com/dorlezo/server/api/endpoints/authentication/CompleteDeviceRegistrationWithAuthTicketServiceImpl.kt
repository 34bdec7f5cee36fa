/*
 * Completes a device registration with an auth ticket by passing the request to the API client for
 * one endpoint path, with the app's authorization and the clock from the injected time source. A
 * table from error code strings to exception constructors goes along with it, so the client can
 * turn the endpoint's known error codes into typed exceptions.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService.Request
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException

class CompleteDeviceRegistrationWithAuthTicketServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CompleteDeviceRegistrationWithAuthTicketService {

    override suspend fun execute(request: Request): Response<Data> {
        // The table is rebuilt on each call, and its keys must match the endpoint's error code
        // strings exactly.
        val exceptionFactories = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "invalid_auth_ticket" to ::InvalidAuthTicketException
        )

        // Data::class.java names the result type the client produces for the response.
        return client.execute(
            "authentication/CompleteDeviceRegistrationWithAuthTicket",
            request,
            Data::class.java,
            exceptionFactories,
            time.getClock(),
            appAuthorization
        )
    }
}
