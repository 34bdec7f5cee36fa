/*
 * Sends a request to the authentication/GetAuthenticationMethodsForDevice endpoint through the
 * shared API client and reads the reply as AuthRegistrationEmailService.Data. Known server error
 * codes become typed exceptions, and the clock and app authorization go along with each call.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.DeactivatedUserException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.ExpiredVersionException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SsoBlockedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamGenericErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

/**
 * Keeps no state beyond its three injected read-only collaborators, so repeated calls share
 * nothing but them.
 */
class AuthRegistrationEmailServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : AuthRegistrationEmailService {
    /**
     * Passes the request to client.execute unchanged and reads the clock from time on every call
     * rather than storing it. An error code outside the seven mapped strings gets no dedicated
     * exception here, so the client decides its outcome.
     */
    override suspend fun execute(request: AuthRegistrationEmailService.Request): Response<AuthRegistrationEmailService.Data> =
        client.execute(
            path = "authentication/GetAuthenticationMethodsForDevice",
            request = request,
            responseClass = AuthRegistrationEmailService.Data::class.java,
            // Server error codes mapped to the exceptions they raise
            exceptions = mapOf(
                "deactivated_user" to ::DeactivatedUserException,
                "sso_blocked" to ::SsoBlockedException,
                "team_generic_error" to ::TeamGenericErrorException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "expired_version" to ::ExpiredVersionException,
                "internal_error" to ::InternalErrorException,
                "user_not_found" to ::UserNotFoundException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
}
