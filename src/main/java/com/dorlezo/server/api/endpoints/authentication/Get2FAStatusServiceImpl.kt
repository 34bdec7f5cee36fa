/*
 * Fetches the two-factor status for a signed-in user: execute passes the endpoint path, the Data
 * class to decode into, the error-code map and the current clock to DorlezoApiClient, along with
 * both app and user authorization.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException

class Get2FAStatusServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : Get2FAStatusService {

    override suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<Get2FAStatusService.Data> {
        // Server error codes mapped to the exception constructors that wrap them
        val exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // Unit sends no request fields, and userAuthorization, given positionally after a named
        // argument, binds to the parameter that follows appAuthorization.
        return client.execute("authentication/Get2FAStatus", Unit, Get2FAStatusService.Data::class.java, exceptions, time.getClock(), appAuthorization = appAuthorization, userAuthorization)

    }
}
