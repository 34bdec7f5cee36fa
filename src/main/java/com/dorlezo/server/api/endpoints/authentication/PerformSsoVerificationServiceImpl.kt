/*
 * Performs SSO verification by forwarding the request to the authentication/PerformSsoVerification
 * endpoint through the shared API client and yields the response decoded as
 * AuthVerificationResult. Each call passes the app-level authorization and the clock from
 * DorlezoTime. It follows the same pattern as the extra-device verification service, differing
 * only in endpoint path and error codes.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.B2bSsoUserNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidSsoTokenException

class PerformSsoVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : PerformSsoVerificationService {
    /**
     * Four error codes map to exception constructors here, adding the SSO-specific user-not-found
     * and invalid-token cases to the shared disabled and internal error ones.
     */
    override suspend fun execute(request: PerformSsoVerificationService.Request): Response<AuthVerificationResult> = client.execute(
        "authentication/PerformSsoVerification", request,
        AuthVerificationResult::class.java, mapOf(
        "b2b_sso_user_not_found" to ::B2bSsoUserNotFoundException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException,
        "invalid_sso_token" to ::InvalidSsoTokenException
    ), time.getClock(),
        appAuthorization
    )
}
