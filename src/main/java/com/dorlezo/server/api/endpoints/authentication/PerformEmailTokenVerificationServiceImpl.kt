/*
 * Sends an email-token verification request to the authentication/PerformEmailTokenVerification
 * path and returns the result as an AuthVerificationResult wrapped in Response. The class holds no
 * state of its own beyond the client, app authorization and time source it is given. Each call to
 * execute passes these, together with the request, to the client. It also passes a map from error
 * code strings to exception constructors, so that each listed server code can become its own
 * exception type.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService.Request
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.AccountBlockedContactSupportException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationMethodDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationRequiresRequestException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationTimeoutException

/**
 * The app authorization is sent with every request, and the time source is only read when execute
 * runs.
 */
class PerformEmailTokenVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) :
    PerformEmailTokenVerificationService {

    /**
     * The clock is fetched from time on each call rather than stored at construction, so every
     * request reads the current clock.
     */
    override suspend fun execute(
        request: Request
    ): Response<AuthVerificationResult> = client.execute(
        path = "authentication/PerformEmailTokenVerification",
        request = request,
        responseClass = AuthVerificationResult::class.java,
        exceptions = mapOf(
            "account_blocked_contact_support" to ::AccountBlockedContactSupportException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "verification_failed" to ::VerificationFailedException,
            "verification_method_disabled" to ::VerificationMethodDisabledException,
            "verification_requires_request" to ::VerificationRequiresRequestException,
            "verification_timeout" to ::VerificationTimeoutException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization
    )
}
