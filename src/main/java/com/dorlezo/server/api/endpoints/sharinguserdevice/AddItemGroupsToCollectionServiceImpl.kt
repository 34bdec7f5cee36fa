/*
 * Sends a request that adds item groups to a collection, on behalf of a user, to the
 * "sharing-userdevice/AddItemGroupsToCollection" endpoint. It asks for the result as
 * CollectionServiceResponse. The class keeps only its client, app authorization and time source.
 * Each execute call builds a table from error code strings to exception constructors, fetches a
 * clock and hands everything to client.execute, along with both the app and user authorizations.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AtLeastOneItemGroupAlreadyAcceptedInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupAlreadyExistsInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemgroupOfTypeUsergroupkeysCannotBePartOfCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.SharingDisabledByTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException

/**
 * Execute writes nothing back to these three constructor values, so it keeps no state of its own
 * between calls.
 */
class AddItemGroupsToCollectionServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AddItemGroupsToCollectionService {

    /**
     * Must run inside a coroutine. It returns exactly what client.execute returns and adds no
     * handling of its own.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AddItemGroupsToCollectionService.Request
    ): Response<CollectionServiceResponse> {
        // Changing this string sends the call to another route, while errorMap below still lists
        // this endpoint's error codes.
        val endpointId = "sharing-userdevice/AddItemGroupsToCollection"
        // Keys must match the error code strings exactly. The map holds constructor references,
        // not instances, so no exception is built until the client picks one.
        val errorMap = mapOf(
            "at_least_one_item_group_already_accepted_in_collection" to ::AtLeastOneItemGroupAlreadyAcceptedInCollectionException,
            "collection_not_found" to ::CollectionNotFoundException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "itemgroup_of_type_usergroupkeys_cannot_be_part_of_collection" to ::ItemgroupOfTypeUsergroupkeysCannotBePartOfCollectionException,
            "item_group_already_exists_in_collection" to ::ItemGroupAlreadyExistsInCollectionException,
            "item_group_is_not_found" to ::ItemGroupIsNotFoundException,
            "no_team_for_user" to ::NoTeamForUserException,
            "sharing_disabled_by_team" to ::SharingDisabledByTeamException,
            "user_is_not_accepted_in_collection" to ::UserIsNotAcceptedInCollectionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The clock is fetched on every call rather than kept in a field.
        val clock = time.getClock()
        // Passes the app authorization and then the user authorization.
        return client.execute(
            endpointId,
            request,
            CollectionServiceResponse::class.java,
            errorMap,
            clock,
            appAuthorization,
            userAuthorization)
    }
}
