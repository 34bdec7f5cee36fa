/*
 * Sends a PerformTotpVerification call and returns the decoded AuthVerificationResult inside a
 * Response. The client, app authorization and time source are fixed at construction and reused on
 * every call; no user authorization is passed.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException

/**
 * Calls the PerformTotpVerification endpoint with only the app's authorization.
 */
class PerformTotpVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : PerformTotpVerificationService {
    /**
     * Arguments are positional: path, request body, response class, error-code map, clock, app
     * authorization. Each map key equals the errorCode of the exception whose constructor it
     * names, and time.getClock() is read afresh on each call.
     */
    override suspend fun execute(request: PerformTotpVerificationService.Request): Response<AuthVerificationResult> = client.execute(
        "authentication/PerformTotpVerification", request,
        AuthVerificationResult::class.java, mapOf(
        "user_not_found" to ::UserNotFoundException,
        "verification_failed" to ::VerificationFailedException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException
    ), time.getClock(),
        appAuthorization
    )
}
