/*
 * Revokes members from a collection by sending one request to the sharing-userdevice
 * RevokeCollectionMembers path through DorlezoApiClient. The service keeps no state between calls
 * beyond the client, app authorization and time source it is built with. Each call to execute
 * builds an error table, then hands the client the request, the expected response class, that
 * table, a clock and both authorizations. The only outcome produced here is what the client
 * returns as a Response of CollectionServiceResponse.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.BadlyFormattedEmailException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserOrUserGroupIsProvidedException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUserIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupsCannotBeRevokedFromCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UsersCannotBeRevokedFromCollectionException

/**
 * Implements RevokeCollectionMembersService by holding the client, the app-level authorization and
 * the time source shared by every call, so callers supply only the user authorization and the
 * request.
 */
class RevokeCollectionMembersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : RevokeCollectionMembersService {
    /**
     * Pairs the caller's user authorization with the stored app authorization and delegates the
     * whole exchange to client.execute. No work happens after that call, so the returned Response
     * comes straight from the client.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RevokeCollectionMembersService.Request,
    ): Response<CollectionServiceResponse> {

        // Maps fourteen distinct error code strings to constructor references for their matching
        // exception types, and is rebuilt on each call. Keys are matched as exact strings, so a
        // code spelled differently, such as one in another case, finds no entry. The map is passed
        // to the client as its exceptions argument.
        val exceptionMapping = mapOf(
            "badly_formatted_email" to ::BadlyFormattedEmailException,
            "collection_not_found" to ::CollectionNotFoundException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "not_enough_admins_in_collection" to ::NotEnoughAdminsInCollectionException,
            "no_team_for_user" to ::NoTeamForUserException,
            "no_user_or_user_group_is_provided" to ::NoUserOrUserGroupIsProvidedException,
            "provided_usergroup_id_does_not_exist" to
                ::ProvidedUsergroupIdDoesNotExistException,
            "provided_user_id_does_not_exist" to
                ::ProvidedUserIdDoesNotExistException,
            "users_cannot_be_revoked_from_collection" to
                ::UsersCannotBeRevokedFromCollectionException,
            "user_groups_cannot_be_revoked_from_collection" to
                ::UserGroupsCannotBeRevokedFromCollectionException,
            "user_is_not_accepted_in_collection" to
                ::UserIsNotAcceptedInCollectionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // The request object is handed over as given, with no checks here, and the result is read
        // as CollectionServiceResponse. The clock comes from the injected DorlezoTime rather than
        // the system clock.
        return client.execute(
            path = "sharing-userdevice/RevokeCollectionMembers",
            request = request,
            responseClass = CollectionServiceResponse::class.java,
            exceptions = exceptionMapping,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
    }
}
