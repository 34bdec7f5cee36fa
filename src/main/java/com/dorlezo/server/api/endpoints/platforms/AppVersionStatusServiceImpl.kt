/*
 * Calls the platforms/AppVersionStatus endpoint with no request payload, using the app
 * authorization and the current clock, and returns the client's typed response. It also hands the
 * client a table from error codes to exception constructors.
 */
package com.dorlezo.server.api.endpoints.platforms

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.platforms.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.platforms.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.platforms.exceptions.InvalidVersionNameException

class AppVersionStatusServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : AppVersionStatusService {
    override suspend fun execute(): Response<AppVersionStatusService.Data> {
        // Each key equals the errorCode of the exception it maps to. For example,
        // endpoint_disabled maps to EndpointDisabledException.
        val exceptions = mapOf(
            "invalid_version_name" to ::InvalidVersionNameException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The endpoint takes no parameters, so Unit is sent as the request.
        val request = Unit
        return client.execute("platforms/AppVersionStatus", request, AppVersionStatusService.Data::class.java, exceptions, time.getClock(), appAuthorization)
    }
}
