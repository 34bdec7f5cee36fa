/*
 * Completes an extra-device registration with a token by sending the request to one fixed server
 * path through the injected API client. The client, app authorization and time source are set once
 * at construction and reused on every call. Only app authorization is passed along; unlike the
 * token generator service, no user authorization is taken.
 */
package com.dorlezo.server.api.endpoints.authentication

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

class AuthRegistrationExtraDeviceServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) :
    AuthRegistrationExtraDeviceService {

    /**
     * Returns whatever the client returns for this path. The reply type is given as Data, and
     * getClock is called on every execution rather than held in a field.
     */
    override suspend fun execute(request: AuthRegistrationExtraDeviceService.Request): Response<AuthRegistrationExtraDeviceService.Data> {
        // The six error key strings are each paired with a constructor reference, so the client
        // receives exception factories rather than ready-built exceptions.
        return client.execute(
            path = "authentication/CompleteExtraDeviceRegistrationWithToken",
            request = request,
            responseClass = AuthRegistrationExtraDeviceService.Data::class.java,
            exceptions = mapOf(
                "temporary_device_forbidden" to ::TemporaryDeviceForbiddenException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "user_not_found" to ::UserNotFoundException,
                "verification_failed" to ::VerificationFailedException,
                "verification_method_disabled" to ::VerificationMethodDisabledException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
