/*
 * Calls the server's CreateItemGroup endpoint under sharing-userdevice through a shared API client
 * and returns the client's wrapped response. The one method builds a table from server error code
 * strings to exception constructors. It then passes that table, the endpoint path, the request,
 * the expected response type, a clock, and both authorizations to the client in a single call. The
 * only state is the three injected dependencies, which never change after construction.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AliasDoesNotBelongToAuthorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorAcceptSignatureIsMissingException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorIsMissingException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.AuthorMustBeAdminException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ExistingUserMustSpecifyGroupKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidPlatformException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIdAlreadyExistsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemIsAlreadySharedException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NonExistingUserMustSpecifyProposeSignatureUsingAliasException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotAMemberCannotShareWithUserGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserGroupAcceptSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.SharingDisabledByTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotMemberOfTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException

/**
 * The app authorization and time source are fixed per instance and reused on every call, while the
 * user authorization is supplied separately for each request.
 */
class CreateItemGroupServiceImpl(val client: DorlezoApiClient,
                                 val appAuthorization: Authorization.App,
                                 val time: DorlezoTime) : CreateItemGroupService {

    /**
     * Suspends until the client call finishes and returns its result unchanged; nothing here
     * inspects or transforms the response.
     */
    override suspend fun execute(userAuthorization: Authorization.User,
                                 request: CreateItemGroupService.Request): Response<SharingServerResponse> {
        // Built fresh on every call. Keys must match the server's error code strings exactly.
        // Values are constructor references, so no exception object exists until one is created
        // from this table. Supporting a new server error code means adding a pair here; a repeated
        // key would silently keep only the last pair.
        val exceptionFactories = mapOf(
                "alias_does_not_belong_to_author" to ::AliasDoesNotBelongToAuthorException,
                "author_accept_signature_is_missing" to ::AuthorAcceptSignatureIsMissingException,
                "author_is_missing" to ::AuthorIsMissingException,
                "author_must_be_admin" to ::AuthorMustBeAdminException,
                "existing_user_must_specify_group_key" to ::ExistingUserMustSpecifyGroupKeyException,
                "invalid_platform" to ::InvalidPlatformException,
                "item_group_id_already_exists" to ::ItemGroupIdAlreadyExistsException,
                "item_is_already_shared" to ::ItemIsAlreadySharedException,
                "non_existing_user_must_specify_propose_signature_using_alias" to ::NonExistingUserMustSpecifyProposeSignatureUsingAliasException,
                "not_a_member_cannot_share_with_user_group" to ::NotAMemberCannotShareWithUserGroupException,
                "no_user_group_accept_signature" to ::NoUserGroupAcceptSignatureException,
                "provided_usergroup_id_does_not_exist" to ::ProvidedUsergroupIdDoesNotExistException,
                "sharing_disabled_by_team" to ::SharingDisabledByTeamException,
                "user_is_not_member_of_team" to ::UserIsNotMemberOfTeamException,

                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
        )
        // The clock is read from the time source at each call rather than stored, so every request
        // sees that source's current clock.
        return client.execute(
            path = "sharing-userdevice/CreateItemGroup",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = exceptionFactories,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
    }
}
