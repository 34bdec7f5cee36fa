/*
 * Sends the register-e-mail request through the shared DorlezoApiClient, passing the endpoint
 * path, the request body, the expected Data type, a table from error codes to exception
 * constructors, the current clock, and both app and user authorization, and returns the client's
 * Response unchanged.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.InternalErrorException

class IxroLixMonitoringRegisterEmailServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : IxroLixMonitoringRegisterEmailService {

    /**
     * A new map is built on each call, and each key matches the errorCode value declared by the
     * exception class it constructs.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: IxroLixMonitoringRegisterEmailService.Request
    ): Response<IxroLixMonitoringRegisterEmailService.Data> {
        // Maps server error codes to the exceptions built for them
        val exceptions =
            mapOf("endpoint_disabled" to ::EndpointDisabledException,
                    "internal_error" to ::InternalErrorException)
        return client.execute(
            "darkwebmonitoring/RegisterEmail",
            request,
            IxroLixMonitoringRegisterEmailService.Data::class.java,
            exceptions,
            time.getClock(),
                appAuthorization,
                userAuthorization
        )
    }
}
