/*
 * Sends the sharing-userdevice/InviteCollectionMembers call through a shared API client and
 * returns its result typed as CollectionServiceResponse. The implementing class keeps the client,
 * the app-level authorization and a time source from construction. Each call adds the caller's
 * user authorization and a clock taken from that time source. Along with the path and request, the
 * call hands the client a table that pairs error-code strings with exception constructor
 * references.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteCollectionMembersService.Request
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ExistingUserMustSpecifyCollectionKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidPlatformException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidUserGroupTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserGroupAcceptSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NonExistingUserMustSpecifyProposeSignatureUsingAliasException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotAMemberCannotShareWithUserGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.SharingDisabledByTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotMemberOfTeamException

/**
 * All three constructor properties are read-only vals, so every call to execute uses the same
 * client, app authorization and time source. Only the user authorization and the request change
 * from one call to the next.
 */
class InviteCollectionMembersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : InviteCollectionMembersService {
    /**
     * The result is whatever client.execute returns, with nothing added, and execute suspends
     * while that call runs. The error table is built by mapOf inside the call, so a new map is
     * made on each invocation; it holds 16 distinct codes. For example, "no_team_for_user" is
     * paired with ::NoTeamForUserException. Handling a new code means adding both its entry and
     * its import here. The clock is fetched from time.getClock() on every call, not cached.
     * Changing the path string changes which endpoint the request is addressed to.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<CollectionServiceResponse> = client.execute(
        path = "sharing-userdevice/InviteCollectionMembers",
        request = request,
        responseClass = CollectionServiceResponse::class.java,
        exceptions = mapOf(
            "collection_not_found" to ::CollectionNotFoundException,
            "existing_user_must_specify_collection_key" to
                    ::ExistingUserMustSpecifyCollectionKeyException,
            "insufficient_permission_privileges" to
                    ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "invalid_platform" to ::InvalidPlatformException,
            "invalid_user_group_team" to ::InvalidUserGroupTeamException,
            "non_existing_user_must_specify_propose_signature_using_alias" to
                    ::NonExistingUserMustSpecifyProposeSignatureUsingAliasException,
            "not_a_member_cannot_share_with_user_group" to
                    ::NotAMemberCannotShareWithUserGroupException,
            "no_team_for_user" to ::NoTeamForUserException,
            "no_user_group_accept_signature" to ::NoUserGroupAcceptSignatureException,
            "provided_usergroup_id_does_not_exist" to
                    ::ProvidedUsergroupIdDoesNotExistException,
            "sharing_disabled_by_team" to ::SharingDisabledByTeamException,
            "user_is_not_accepted_in_collection" to
                    ::UserIsNotAcceptedInCollectionException,
            "user_is_not_member_of_team" to ::UserIsNotMemberOfTeamException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization)
}
