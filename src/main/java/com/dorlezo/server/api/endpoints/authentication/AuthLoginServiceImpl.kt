/*
 * Fetches the authentication methods available for a login by handing the request to the shared
 * API client. The client receives a fixed endpoint path, the expected response type, a table of
 * error codes, a clock and the app-level authorization.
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

/**
 * Every dependency is injected through the constructor. The time source is stored instead of a
 * clock, so each call gets its clock fresh.
 */
class AuthLoginServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : AuthLoginService {
    /**
     * Error-code strings are paired with constructor references rather than instances, and
     * time.getClock() is evaluated anew on every call.
     */
    override suspend fun execute(request: AuthLoginService.Request): Response<AuthLoginService.Data> =
        client.execute(
            request = request,
            path = "authentication/GetAuthenticationMethodsForLogin",
            responseClass = AuthLoginService.Data::class.java,
            exceptions = mapOf(
                "sso_blocked" to ::SsoBlockedException,
                "device_deactivated" to ::DeviceDeactivatedException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "invalid_authentication" to ::InvalidAuthenticationException,
                "user_not_found" to ::UserNotFoundException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
}
