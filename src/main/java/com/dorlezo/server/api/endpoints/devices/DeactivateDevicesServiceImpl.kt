/*
 * Sends a device deactivation request to the "devices/DeactivateDevices" path through the shared
 * API client, authorized by both the app authorization fixed at construction and the caller's user
 * authorization. The endpoint returns no body, so the response is typed as Unit.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.devices.exceptions.ClientDevicesNotFoundException
import com.dorlezo.server.api.endpoints.devices.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.devices.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.devices.exceptions.PairingGroupsNotFoundException

/**
 * The app authorization and time source stay fixed for this object's life; only the user
 * authorization changes per call.
 */
class DeactivateDevicesServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : DeactivateDevicesService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: DeactivateDevicesService.Request
    ): Response<Unit> {
        // Each known error code string is paired with its exception constructor, and the clock is
        // fetched anew on every call.
        return client.execute(
            path = "devices/DeactivateDevices",
            request = request,
            responseClass = Unit::class.java,
            exceptions = mapOf(
                "client_devices_not_found" to ::ClientDevicesNotFoundException,
                "pairing_groups_not_found" to ::PairingGroupsNotFoundException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
