/*
 * Registers an authenticator by handing the request to the shared API client for the
 * authenticator/RegisterAuthenticator endpoint. It expects no response body, and it turns known
 * error codes into specific exceptions.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authenticator.exceptions.AuthenticatorAlreadyRegisteredException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.InternalErrorException

class SetAuthenticatorServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : SetAuthenticatorService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: SetAuthenticatorService.Request,
    ): Response<Unit> {
        // Keys are error code strings and values are constructor references, so the client can
        // build the matching exception. The map is rebuilt on every call.
        val exceptions = mapOf(
            "authenticator_already_registered" to ::AuthenticatorAlreadyRegisteredException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // The clock is read from time on each call and passed in with both the app and user
        // authorization.
        return client.execute(
            "authenticator/RegisterAuthenticator",
            request,
            Unit::class.java,
            exceptions,
            time.getClock(),
            appAuthorization,
            userAuthorization,
        )
    }
}
