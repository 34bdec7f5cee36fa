package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientAccessPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemIsNotFoundException

/**
 * Calls the sharing-userdevice/Get endpoint through the shared API client, with the app
 * authorization fixed at construction.
 */
class SharingGetServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : SharingGetService {

    /**
     * The user authorization is passed per call, so one instance can be used with different users.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: SharingGetService.Request
    ): Response<SharingServerResponse> {
        // Each server error code listed here is raised as its own exception type, so a key must
        // match the server's string exactly to reach its mapping. The clock comes from the
        // injected DorlezoTime, and the request carries both the app and the user authorization.
        return client.execute(
            path = "sharing-userdevice/Get",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = mapOf(
                "insufficient_access_privileges" to ::InsufficientAccessPrivilegesException,
                "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
                "insufficient_privileges" to ::InsufficientPrivilegesException,
                "item_group_is_not_found" to ::ItemGroupIsNotFoundException,
                "item_is_not_found" to ::ItemIsNotFoundException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
            ),
            clock = time.getClock(),
            appAuthorization,
            userAuthorization)
    }
}
