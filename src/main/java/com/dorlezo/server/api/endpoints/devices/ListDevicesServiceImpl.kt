/*
 * Implements device listing as one call to DorlezoApiClient, combining the app authorization fixed
 * at construction, the caller's user authorization and the clock taken from DorlezoTime.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.endpoints.devices.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.devices.exceptions.InternalErrorException

class ListDevicesServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : ListDevicesService {

    /**
     * Sends Unit as the request, so the body carries no parameters, and maps the server error
     * codes endpoint_disabled and internal_error to their exception constructors. Decoding into
     * Data is left to the client.
     */
    override suspend fun execute(userAuthorization: Authorization.User) = client.execute(
        path = "devices/ListDevices",
        request = Unit,
        responseClass = ListDevicesService.Data::class.java,
        exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization)
}
