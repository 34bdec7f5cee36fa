/*
 * Sends a request to the server's darkwebmonitoring/DeregisterEmail endpoint through the shared
 * API client and returns the client's Response. The class only assembles the call (path, response
 * type, an error-code-to-exception table and a clock), while the client performs the request using
 * both app and user authorization.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EmailIsInvalidException
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.InternalErrorException

/**
 * App authorization and the time source are fixed at construction; only the user authorization
 * changes from call to call.
 */
class IxroLixMonitoringDeregisterEmailServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : IxroLixMonitoringDeregisterEmailService {

    /**
     * The clock is read from time on every call rather than cached.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: IxroLixMonitoringDeregisterEmailService.Request
    ): Response<IxroLixMonitoringDeregisterEmailService.Data> = client.execute(
        path = "darkwebmonitoring/DeregisterEmail",
        request = request,
        responseClass = IxroLixMonitoringDeregisterEmailService.Data::class.java,
        // Maps server error codes to the exceptions thrown for them
        exceptions = mapOf(
            "email_is_invalid" to ::EmailIsInvalidException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization,
    )
}
