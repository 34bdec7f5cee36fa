/*
 * Sends a user's refusal of an item group to the "sharing-userdevice/RefuseItemGroup" path through
 * the shared API client and returns the typed sharing-server response. Each call hands the client
 * the request, the response class, a table of server error codes paired with exception
 * constructors, a clock taken from the injected time source, and both the app and the user
 * authorization. Apart from the three constructor values, nothing is kept between calls.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorHasInvalidStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.GroupHasInvalidStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidItemGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupIsNotInItemGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInItemGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInPendingStatusException

/**
 * The client, app authorization and time source are fixed at construction and shared by every
 * call; only the user authorization and request change per call.
 */
internal class RefuseItemGroupServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : RefuseItemGroupService {
    /**
     * The map pairs each known error code with its exception's constructor reference for the
     * client to use. The clock is read from time anew on every call rather than cached.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RefuseItemGroupService.Request
    ): Response<SharingServerResponse> = client.execute(
        path = "sharing-userdevice/RefuseItemGroup",
        request = request,
        responseClass = SharingServerResponse::class.java,
        exceptions = mapOf(
            "author_has_invalid_status" to ::AuthorHasInvalidStatusException,
            "group_has_invalid_status" to ::GroupHasInvalidStatusException,
            "invalid_item_group_revision" to ::InvalidItemGroupRevisionException,
            "not_enough_admins" to ::NotEnoughAdminsException,
            "user_group_is_not_in_item_group" to ::UserGroupIsNotInItemGroupException,
            "user_is_not_in_item_group" to ::UserIsNotInItemGroupException,
            "user_is_not_in_pending_status" to ::UserIsNotInPendingStatusException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
