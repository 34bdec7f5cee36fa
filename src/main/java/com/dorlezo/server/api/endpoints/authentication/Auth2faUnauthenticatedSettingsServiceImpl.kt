/*
 * Asks the server, through the shared API client, for a user's two-factor status at
 * authentication/Get2FAStatusUnauthenticated, authorizing the call with the app credentials
 * instead of a user session. Each call hands the client the request, the expected Data type, the
 * clock from time and a table of error codes.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

public class Auth2faUnauthenticatedSettingsServiceImpl(
    public val client: DorlezoApiClient,
    public val appAuthorization: Authorization.App,
    public val time: DorlezoTime,
) : Auth2faUnauthenticatedSettingsService {
    override suspend fun execute(
        request: Auth2faUnauthenticatedSettingsService.Request,
    ): Response<Auth2faUnauthenticatedSettingsService.Data> {
        // Keys are server error code strings and values are constructor references, so no
        // exception object exists until the client picks one; codes not listed here have no entry.
        val authenticationErrors = mapOf(
            "user_not_found" to ::UserNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )

        return client.execute(
            path = "authentication/Get2FAStatusUnauthenticated",
            request = request,
            responseClass = Auth2faUnauthenticatedSettingsService.Data::class.java,
            exceptions = authenticationErrors,
            clock = time.getClock(),
            appAuthorization = appAuthorization)
    }
}
