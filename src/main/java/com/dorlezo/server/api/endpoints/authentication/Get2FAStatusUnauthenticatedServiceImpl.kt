/*
 * Runs the two-factor status lookup for a login without a user session: execute sends the Request
 * as the body, with the Data class to decode into, the error-code map and the current clock, to
 * DorlezoApiClient under the app authorization alone.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

class Get2FAStatusUnauthenticatedServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : Get2FAStatusUnauthenticatedService {

    override suspend fun execute(
        request: Get2FAStatusUnauthenticatedService.Request,
    ): Response<Get2FAStatusUnauthenticatedService.Data> {
        // Server error codes mapped to the exception constructors that wrap them
        val exceptions = mapOf(
            "user_not_found" to ::UserNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // No user authorization is passed here, unlike the signed-in Get2FAStatus call.
        return client.execute(
            "authentication/Get2FAStatusUnauthenticated",
            request,
            Get2FAStatusUnauthenticatedService.Data::class.java,
            exceptions,
            time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
