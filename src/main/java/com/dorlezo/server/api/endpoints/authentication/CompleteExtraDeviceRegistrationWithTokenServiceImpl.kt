/*
 * Calls one endpoint through the shared API client: execute forwards the caller's request to a
 * fixed endpoint path, along with the expected Data class, a table of error codes mapped to
 * exception constructors, a clock taken from time and the app authorization fixed at construction.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenService.Request
import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TemporaryDeviceForbiddenException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationMethodDisabledException

/**
 * Holds no mutable state, and all three dependencies are supplied once and reused for every call.
 */
class CompleteExtraDeviceRegistrationWithTokenServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CompleteExtraDeviceRegistrationWithTokenService {
    override suspend fun execute(
        request: Request
    ): Response<Data> {
        // Each key is an error code string and each value an unbound constructor reference; the
        // map is rebuilt on every call and passed to the client unchanged.
        val exceptionFactory = mapOf(
            "temporary_device_forbidden" to ::TemporaryDeviceForbiddenException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "user_not_found" to ::UserNotFoundException,
            "verification_failed" to ::VerificationFailedException,
            "verification_method_disabled" to ::VerificationMethodDisabledException
        )

        // The clock is fetched from time on each call rather than held, and the Response is
        // returned exactly as the client produces it.
        return client.execute<Data>(
            "authentication/CompleteExtraDeviceRegistrationWithToken",
            request,
            Data::class.java,
            exceptionFactory,
            time.getClock(),
            appAuthorization
        )
    }
}
