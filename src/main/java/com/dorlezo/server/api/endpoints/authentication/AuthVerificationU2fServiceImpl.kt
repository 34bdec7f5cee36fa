/*
 * Performs a U2F verification by calling the PerformU2FVerification endpoint and returning its
 * result. The three constructor values are passed unchanged to the client on every call, so the
 * class itself keeps no state between calls. Each call builds its own error-name map and then
 * makes a single client call.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.U2fBadRequestException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationMethodDisabledException

class AuthVerificationU2fServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : PerformU2FVerificationService {

    override suspend fun execute(request: PerformU2FVerificationService.Request): Response<AuthVerificationResult> {
        // Each value is a constructor reference used as a DorlezoApiExceptionFactory, and each is
        // keyed by an error name string.
        val exceptionFactories = mapOf<String, DorlezoApiExceptionFactory>(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "u2f_bad_request" to ::U2fBadRequestException,
            "verification_failed" to ::VerificationFailedException,
            "verification_method_disabled" to ::VerificationMethodDisabledException
        )
        // The clock is read from time on every call rather than stored, and
        // AuthVerificationResult::class.java is given as the expected response type.
        return client.execute(
            "authentication/PerformU2FVerification",
            request,
            AuthVerificationResult::class.java,
            exceptionFactories,
            time.getClock(),
            appAuthorization
        )
    }
}
