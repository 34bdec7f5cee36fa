/*
 * Sends an update-device-info request to the "devices/UpdateDeviceInfo" path through the shared
 * API client. The service passes both its own app authorization and the caller's user
 * authorization. Before each call it builds a table from error-code strings to typed exception
 * constructors. It hands that table, a clock from the injected time source and a Unit response
 * type to the client, and returns whatever Response the client produces.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.devices.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.devices.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.devices.exceptions.JsonParsingErrorException
import com.dorlezo.server.api.endpoints.devices.exceptions.JsonValidationErrorException

class UpdateDeviceInfoServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UpdateDeviceInfoService {
    /**
     * Builds no request itself; it only assembles the arguments and delegates to the client in one
     * suspend call.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UpdateDeviceInfoService.Request
    ): Response<Unit> {
        // Each key equals the errorCode of the exception its lambda builds, and every lambda takes
        // message, cause, requestId and errorMessage in the same order. This lets the client
        // construct any of these four types through one uniform signature.
        val exceptionConverterByErrorCode = mapOf(
                "json_parsing_error" to { message: String?, cause: Throwable?, requestId: String, errorMessage: String? ->
                    JsonParsingErrorException(
                            message = message,
                            cause = cause,
                            requestId = requestId,
                            errorMessage = errorMessage
                    )
                },
                "json_validation_error" to { message: String?, cause: Throwable?, requestId: String, errorMessage: String? ->
                    JsonValidationErrorException(
                            message = message,
                            cause = cause,
                            requestId = requestId,
                            errorMessage = errorMessage
                    )
                },
                "endpoint_disabled" to { message: String?, cause: Throwable?, requestId: String, errorMessage: String? ->
                    EndpointDisabledException(
                            message = message,
                            cause = cause,
                            requestId = requestId,
                            errorMessage = errorMessage
                    )
                },
                "internal_error" to { message: String?, cause: Throwable?, requestId: String, errorMessage: String? ->
                    InternalErrorException(
                            message = message,
                            cause = cause,
                            requestId = requestId,
                            errorMessage = errorMessage
                    )
                }
        )
        // The clock is asked for on every call, not once at construction, so each request gets
        // whatever clock the time source returns at that moment.
        val clock = time.getClock()
        // Unit::class.java matches the Response<Unit> return type, so callers get only the outcome
        // and no body value.
        return client.execute(
                path = "devices/UpdateDeviceInfo",
                request = request,
                responseClass = Unit::class.java,
                exceptions = exceptionConverterByErrorCode,
                clock = clock,
                appAuthorization = appAuthorization,
                userAuthorization = userAuthorization
        )
    }
}
