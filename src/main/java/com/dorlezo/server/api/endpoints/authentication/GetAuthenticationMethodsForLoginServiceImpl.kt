/*
 * Fetches the authentication methods available for a login by passing a single call to the shared
 * API client, with the endpoint path and the app-level authorization. Each call builds a table
 * from error-code strings to exception constructors. It hands that table to the client along with
 * the expected response type and a clock taken from the injected time source.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.DeviceDeactivatedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthenticationException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SsoBlockedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

class GetAuthenticationMethodsForLoginServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetAuthenticationMethodsForLoginService {
    override suspend fun execute(request: GetAuthenticationMethodsForLoginService.Request): Response<GetAuthenticationMethodsForLoginService.Data> {
        // Values are constructor references, not instances, so rebuilding this map on every call
        // creates no exception objects.
        val exceptionTypes = mapOf(
            "sso_blocked" to ::SsoBlockedException,
            "device_deactivated" to ::DeviceDeactivatedException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "invalid_authentication" to ::InvalidAuthenticationException,
            "user_not_found" to ::UserNotFoundException
        )

        // The clock is read from the time source on each call and sent with the app authorization,
        // the only credential this service holds.
        return client.execute(
            "authentication/GetAuthenticationMethodsForLogin",
            request,
            GetAuthenticationMethodsForLoginService.Data::class.java,
            exceptionTypes,
            time.getClock(),
            appAuthorization
        )
    }
}
