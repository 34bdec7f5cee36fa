/*
 * Sends a request to the "sharing-userdevice/RefuseUserGroup" path through the injected API client
 * and returns its response typed as SharingServerResponse. The service keeps no state of its own
 * beyond the client, app authorization and time source that it is given at construction. Each call
 * passes these to the client together with the caller's user authorization and a table of error
 * tags.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorHasInvalidStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.GroupHasInvalidStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidTeamIdException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidUserGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupUpdateConflictException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInPendingStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInUserGroupException

/**
 * The constructor dependencies are held as public vals and are read again on every call, so one
 * instance can serve many requests with different user authorizations.
 */
class RefuseUserGroupServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RefuseUserGroupService {
    /**
     * The clock is taken from time.getClock() on each call rather than cached. The exceptions map
     * pairs each of its eleven error tag strings with the constructor reference of a matching
     * exception class, so adding a new server error means adding one entry here.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RefuseUserGroupService.Request
    ): Response<SharingServerResponse> =
        client.execute(
            path = "sharing-userdevice/RefuseUserGroup",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = mapOf(
                "author_has_invalid_status" to ::AuthorHasInvalidStatusException,
                "group_has_invalid_status" to ::GroupHasInvalidStatusException,
                "insufficient_privileges" to ::InsufficientPrivilegesException,
                "invalid_team_id" to ::InvalidTeamIdException,
                "invalid_user_group_revision" to ::InvalidUserGroupRevisionException,
                "user_group_is_not_found" to ::UserGroupIsNotFoundException,
                "user_group_update_conflict" to ::UserGroupUpdateConflictException,
                "user_is_not_in_pending_status" to ::UserIsNotInPendingStatusException,
                "user_is_not_in_user_group" to ::UserIsNotInUserGroupException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
}
