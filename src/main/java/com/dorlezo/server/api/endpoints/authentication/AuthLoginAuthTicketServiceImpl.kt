/*
 * Completes a login with an auth ticket by sending the caller's request to the
 * authentication/CompleteLoginWithAuthTicket path through the shared API client. Each call builds
 * an error-code table and reads a clock, then hands both to the client together with the stored
 * app authorization.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService.Request
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.DeactivatedDeviceException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DeviceNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException

/**
 * The client, app authorization and time source are supplied once and reused on every call.
 */
class AuthLoginAuthTicketServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
): AuthLoginAuthTicketService {
    override suspend fun execute(request: Request): Response<Data> {
        // Maps five error code strings to constructor references of matching exception classes,
        // rebuilt on each call.
        val exceptions = mapOf(
            "deactivated_device" to ::DeactivatedDeviceException,
            "device_not_found" to ::DeviceNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "invalid_auth_ticket" to ::InvalidAuthTicketException
        )
        // The clock is fetched per call rather than stored at construction.
        val clock =  time.getClock()
        return client.execute(
            path = "authentication/CompleteLoginWithAuthTicket",
            request = request,
            responseClass = Data::class.java,
            exceptions = exceptions,
            clock = clock,
            appAuthorization = appAuthorization
        )
    }
}
