/*
 * Sends a request to the authenticator/ValidateRequest path through the shared API client and
 * expects no response body, so success yields Response<Unit>. Each call builds a table from
 * error-code strings to exception constructors and reads a fresh clock, then passes both to the
 * client with the app authorization.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authenticator.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.InvalidAuthenticationRequestException

class ValidateAuthenticatorRequestServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ValidateAuthenticatorRequestService {
    override suspend fun execute(
        request: ValidateAuthenticatorRequestService.Request
    ): Response<Unit> {
        // Each key equals the errorCode of the class its constructor builds, so a code maps back
        // to a matching exception. Codes absent here, such as authenticator_already_registered,
        // have no entry for this endpoint.
        val exceptionsMappings = mapOf(
            "invalid_authentication_request" to ::InvalidAuthenticationRequestException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        val clock = time.getClock()
        return client.execute(
            path = "authenticator/ValidateRequest",
            request = request,
            responseClass = Unit::class.java,
            exceptions = exceptionsMappings,
            clock = clock,
            appAuthorization = appAuthorization
        )
    }
}
