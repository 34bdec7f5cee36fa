/*
 * Calls the sharing-userdevice AcceptUserGroup endpoint for a user and returns the reply as a
 * SharingServerResponse inside Response. One client.execute call receives all of the inputs: the
 * request, the expected response class, a table from server error codes to exception constructors,
 * a clock, and both the app and user authorizations.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidUserGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoGroupKeyToAcceptException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInPendingStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInUserGroupException

/**
 * The client, app authorization and time source are fixed per instance, so calls differ only in
 * the user and the request.
 */
class AcceptUserGroupServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : AcceptUserGroupService {

    /**
     * Nothing is caught here, so whatever client.execute returns or throws reaches the caller
     * unchanged.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AcceptUserGroupService.Request,
    ): Response<SharingServerResponse> {
        // The clock is fetched from time on every call rather than stored.
        return client.execute(
            "sharing-userdevice/AcceptUserGroup",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = mapOf(
                "insufficient_privileges" to ::InsufficientPrivilegesException,
                "invalid_user_group_revision" to ::InvalidUserGroupRevisionException,
                "no_group_key_to_accept" to ::NoGroupKeyToAcceptException,
                "user_is_not_in_pending_status" to ::UserIsNotInPendingStatusException,
                "user_is_not_in_user_group" to ::UserIsNotInUserGroupException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
    }
}
