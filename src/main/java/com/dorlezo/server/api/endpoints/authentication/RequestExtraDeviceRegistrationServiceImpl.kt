/*
 * Requests a device-registration token by posting to authentication/RequestExtraDeviceRegistration
 * and decoding the reply into Data with its token. Unlike the email-token call, it sends both the
 * app authorization held by the instance and the user authorization passed in by the caller.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException

/**
 * Request a token to register for a device.
 */
class RequestExtraDeviceRegistrationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestExtraDeviceRegistrationService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RequestExtraDeviceRegistrationService.Request
    ): Response<RequestExtraDeviceRegistrationService.Data> {
        // Only these two server error codes map to typed exceptions here, and the table is rebuilt
        // on every call.
        val errorTypeConverter =
            mapOf<String, DorlezoApiExceptionFactory>(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )

        // responseClass must stay Data so the token field decodes, and the clock is read afresh
        // from DorlezoTime on each call.
        return client
            .execute(
                path = "authentication/RequestExtraDeviceRegistration",
                request = request,
                responseClass = RequestExtraDeviceRegistrationService.Data::class.java,
                exceptions = errorTypeConverter,
                clock = time.getClock(),
                appAuthorization = appAuthorization,
                userAuthorization = userAuthorization
            )
    }
}
