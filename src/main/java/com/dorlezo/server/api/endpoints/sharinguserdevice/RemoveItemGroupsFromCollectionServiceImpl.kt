/*
 * Removes item groups from a collection by calling the
 * "sharing-userdevice/RemoveItemGroupsFromCollection" endpoint through the shared API client. The
 * class keeps the client, an app authorization and a time source from construction. Each execute
 * call builds an error-code map and hands it to client.execute together with the request, the
 * expected response type, the clock and both authorizations. It then returns that call's Response
 * unchanged.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupNotInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException

/**
 * The app authorization is fixed for each instance, while the user authorization comes with each
 * call, so one instance can serve many users.
 */
class RemoveItemGroupsFromCollectionServiceImpl(val client: DorlezoApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime) : RemoveItemGroupsFromCollectionService {
    override suspend fun execute(userAuthorization: Authorization.User, request: RemoveItemGroupsFromCollectionService.Request): Response<CollectionServiceResponse> {
        // Pairs each error-code string with a constructor reference for the matching exception
        // type. The map is rebuilt on every call.
        val exceptionMappings = mapOf(
            "collection_not_found" to ::CollectionNotFoundException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "item_group_is_not_found" to ::ItemGroupIsNotFoundException,
            "item_group_not_in_collection" to ::ItemGroupNotInCollectionException,
            "not_enough_admins" to ::NotEnoughAdminsException,
            "no_team_for_user" to ::NoTeamForUserException,
            "user_is_not_accepted_in_collection" to ::UserIsNotAcceptedInCollectionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // The arguments run in this order: endpoint path, request body, response class, error
        // mappings, clock, app authorization, then user authorization.
        return client.execute(
            "sharing-userdevice/RemoveItemGroupsFromCollection",
            request,
            CollectionServiceResponse::class.java,
            exceptionMappings,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
