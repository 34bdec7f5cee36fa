/*
 * Sends a request to the CompleteDeviceRegistrationWithAuthTicket endpoint through the shared API
 * client and returns the typed response the client produces. Each call passes the client the path,
 * the response class, a map from error codes to exception constructors, the current clock from the
 * injected time source, and the app authorization.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException

internal class AuthRegistrationAuthTicketServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AuthRegistrationAuthTicketService {
    override suspend fun execute(request: Request): Response<Data> {
        // The map holds constructor references rather than instances, so no exception object is
        // created here; the client gets three error-code strings, each paired with its own
        // exception type.
        return client.execute(
            path = ENDPOINT_PATH,
            request = request,
            responseClass = Data::class.java,
            exceptions = mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "invalid_auth_ticket" to ::InvalidAuthTicketException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }

    private companion object {
        /**
         * Relative path with no leading slash, used unchanged on every call.
         */
        const val ENDPOINT_PATH = "authentication/CompleteDeviceRegistrationWithAuthTicket"
    }
}
