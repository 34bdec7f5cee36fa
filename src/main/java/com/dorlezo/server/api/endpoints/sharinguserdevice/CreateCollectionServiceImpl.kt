/*
 * Sends a create-collection call to the sharing-userdevice endpoint and returns the typed result.
 * The class keeps the API client, the app authorization and a time source. Each call to execute
 * hands all of these to the client, together with the caller's user authorization and a table of
 * error codes. That table pairs each error code string with the constructor of a matching
 * exception type. No state changes between calls, so instances can be reused.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorAcceptSignatureIsMissingException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorIsMissingException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorMustBeAdminException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionAlreadyExistsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionSharingLimitExceededException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ExistingUserMustSpecifyCollectionKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidPlatformException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidUserGroupTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NonExistingUserMustSpecifyProposeSignatureUsingAliasException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotAMemberCannotShareWithUserGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserGroupAcceptSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.SharingDisabledByTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotMemberOfTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException

/**
 * Dependencies are fixed when the object is built. The app authorization is shared by every
 * request, while the user authorization changes per call.
 */
class CreateCollectionServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CreateCollectionService {

    /**
     * Suspends for as long as client.execute does. The request object is passed through unchanged,
     * and the response is decoded as CollectionServiceResponse.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: CreateCollectionService.Request
    ): Response<CollectionServiceResponse> {
        // The map holds 17 entries and is rebuilt on each call. Each entry links a server error
        // code to an exception constructor reference, such as "collection_already_exists" to
        // CollectionAlreadyExistsException. The clock is read when the call is made, not when the
        // object is built. Both authorizations go last, app before user, in the order
        // client.execute takes them.
        return client.execute(
            "sharing-userdevice/CreateCollection", request, CollectionServiceResponse::class.java,
            mapOf(
                "author_accept_signature_is_missing" to ::AuthorAcceptSignatureIsMissingException,
                "author_is_missing" to ::AuthorIsMissingException,
                "author_must_be_admin" to ::AuthorMustBeAdminException,
                "collection_already_exists" to ::CollectionAlreadyExistsException,
                "collection_sharing_limit_exceeded" to ::CollectionSharingLimitExceededException,
                "existing_user_must_specify_collection_key" to ::ExistingUserMustSpecifyCollectionKeyException,
                "invalid_platform" to ::InvalidPlatformException,
                "invalid_user_group_team" to ::InvalidUserGroupTeamException,
                "non_existing_user_must_specify_propose_signature_using_alias" to ::NonExistingUserMustSpecifyProposeSignatureUsingAliasException,
                "not_a_member_cannot_share_with_user_group" to ::NotAMemberCannotShareWithUserGroupException,
                "no_team_for_user" to ::NoTeamForUserException,
                "no_user_group_accept_signature" to ::NoUserGroupAcceptSignatureException,
                "provided_usergroup_id_does_not_exist" to ::ProvidedUsergroupIdDoesNotExistException,
                "sharing_disabled_by_team" to ::SharingDisabledByTeamException,
                "user_is_not_member_of_team" to ::UserIsNotMemberOfTeamException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            time.getClock(), appAuthorization, userAuthorization
        )
    }
}
