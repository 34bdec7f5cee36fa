/*
 * Runs a Duo push verification by posting the request to authentication/PerformDuoPushVerification
 * through the shared client. It decodes an AuthVerificationResult whose auth ticket completes the
 * login or registration. Only the app's authorization is passed, and execute takes no user
 * authorization at all. The clock comes from the injected time source for each call.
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
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationTimeoutException

/**
 * Calls the PerformDuoPushVerification endpoint with only the app's authorization.
 */
class PerformDuoPushVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : PerformDuoPushVerificationService {
    /**
     * The server's failed, timed-out and unknown-user outcomes each map to their own exception
     * type, so a caller can tell a rejected push from one that was never answered.
     */
    override suspend fun execute(request: PerformDuoPushVerificationService.Request): Response<AuthVerificationResult> = client.execute(
        "authentication/PerformDuoPushVerification", request,
        AuthVerificationResult::class.java, mapOf(
        "user_not_found" to ::UserNotFoundException,
        "verification_failed" to ::VerificationFailedException,
        "verification_timeout" to ::VerificationTimeoutException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException
    ), time.getClock(),
        appAuthorization
    )
}
