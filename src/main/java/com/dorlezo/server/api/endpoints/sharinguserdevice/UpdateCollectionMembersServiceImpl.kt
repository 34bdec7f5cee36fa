/*
 * Calls the UpdateCollectionMembers endpoint under the sharing-userdevice path by handing one
 * request to the shared DorlezoApiClient and reading the reply as a CollectionServiceResponse. The
 * class holds the client, the app authorization and the time source from construction, and each
 * call adds the caller's user authorization. A fixed table pairs error-code strings with exception
 * constructor references, so the client receives a way to build one specific exception for each
 * known code. The class keeps no mutable state of its own, so execute may be called any number of
 * times in any order.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.BadlyFormattedEmailException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ExistingUserCannotSpecifyCollectionKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ExistingUserCannotSpecifyProposeSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NewUserMustSpecifyCollectionKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NewUserMustSpecifyProposeSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserOrUserGroupIsProvidedException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupIsNotInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserHasNoPublicKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInCollectionException

/**
 * All constructor fields are read-only and are used only inside execute. The app authorization is
 * shared by every request made through one instance, while the user authorization is supplied
 * fresh on each call, so one instance can serve many users.
 */
class UpdateCollectionMembersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UpdateCollectionMembersService {
    /**
     * Builds the reply as a single expression: the path string, request, response class, exception
     * table, clock and both authorizations go straight to client.execute, and its Response is
     * returned unchanged. The clock is fetched from time on every call rather than once at
     * construction. The table is built anew on each call with mapOf, and each of its eighteen keys
     * appears once, so no entry overrides another. Codes absent from the table have no entry here.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UpdateCollectionMembersService.Request
    ): Response<CollectionServiceResponse> =
        client.execute(
            "sharing-userdevice/UpdateCollectionMembers",
            request = request,
            responseClass = CollectionServiceResponse::class.java,
            exceptions = mapOf(
                "badly_formatted_email" to ::BadlyFormattedEmailException,
                "collection_not_found" to ::CollectionNotFoundException,
                "existing_user_cannot_specify_collection_key" to ::ExistingUserCannotSpecifyCollectionKeyException,
                "existing_user_cannot_specify_propose_signature" to ::ExistingUserCannotSpecifyProposeSignatureException,
                "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
                "invalid_collection_revision" to ::InvalidCollectionRevisionException,
                "new_user_must_specify_collection_key" to ::NewUserMustSpecifyCollectionKeyException,
                "new_user_must_specify_propose_signature" to ::NewUserMustSpecifyProposeSignatureException,
                "not_enough_admins_in_collection" to ::NotEnoughAdminsInCollectionException,
                "no_team_for_user" to ::NoTeamForUserException,
                "no_user_or_user_group_is_provided" to ::NoUserOrUserGroupIsProvidedException,
                "provided_usergroup_id_does_not_exist" to ::ProvidedUsergroupIdDoesNotExistException,
                "user_group_is_not_in_collection" to ::UserGroupIsNotInCollectionException,
                "user_has_no_public_key" to ::UserHasNoPublicKeyException,
                "user_is_not_accepted_in_collection" to ::UserIsNotAcceptedInCollectionException,
                "user_is_not_in_collection" to ::UserIsNotInCollectionException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
}
