/*
 * Sends a request to the authentication/PerformExtraDeviceVerification endpoint through the shared
 * API client and returns the response decoded as AuthVerificationResult. Each call passes the
 * app-level authorization and the clock taken from DorlezoTime at call time.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidTokenException

class PerformExtraDeviceVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : PerformExtraDeviceVerificationService {
    /**
     * Three server error codes are paired with constructor references, so the client can build the
     * matching exception type when the server answers with one of those codes.
     */
    override suspend fun execute(request: PerformExtraDeviceVerificationService.Request): Response<AuthVerificationResult> = client.execute(
        "authentication/PerformExtraDeviceVerification", request,
        AuthVerificationResult::class.java, mapOf(
        "invalid_token" to ::InvalidTokenException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException
    ), time.getClock(),
        appAuthorization
    )
}
