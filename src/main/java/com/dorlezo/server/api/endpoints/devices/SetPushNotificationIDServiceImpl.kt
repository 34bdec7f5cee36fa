package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDService.Request
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.devices.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.devices.exceptions.InternalErrorException

public class SetPushNotificationIDServiceImpl(
    public val client: DorlezoApiClient,
    public val appAuthorization: Authorization.App,
    public val time: DorlezoTime
) : SetPushNotificationIDService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Unit> {
        // Unit as success type means no response payload is read. Only the two listed error codes
        // map to endpoint-specific exceptions. Both app and user authorization are sent, and the
        // response is checked against the DorlezoTime clock.
        return client.execute(
            path = "devices/SetPushNotificationID",
            request = request,
            responseClass = Unit::class.java,
            exceptions = mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
