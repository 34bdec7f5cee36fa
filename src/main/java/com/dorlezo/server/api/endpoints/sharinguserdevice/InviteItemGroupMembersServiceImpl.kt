/*
 * Sends a user's invite-item-group-members request to the sharing-userdevice endpoint through the
 * injected DorlezoApiClient and returns its Response of SharingServerResponse. The one method
 * builds a table that maps error-code strings to exception constructor references. It then passes
 * the client the fixed path, the request, the expected response class, that table, a clock
 * obtained from the injected DorlezoTime, and both the app and the user authorizations.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.BadlyFormattedEmailException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidItemGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidPlatformException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserGroupAcceptSignatureException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoUserOrUserGroupIsProvidedException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NonExistingUserMustSpecifyProposeSignatureUsingAliasException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotAMemberCannotShareWithUserGroupException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUserIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.SharingDisabledByTeamException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotMemberOfTeamException

/**
 * Implementation of API Client for invite item group members Endpoint
 *
 * @property appAuthorization App level authorization
 * @property client API Client
 */
class InviteItemGroupMembersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : InviteItemGroupMembersService {

    /**
     * Keeps no state between calls. Each call builds its own error table and asks time for a
     * clock, and shares only the three constructor properties with other calls. Whatever the
     * client returns or throws passes through unchanged, because this method neither catches nor
     * wraps anything.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: InviteItemGroupMembersService.Request
    ): Response<SharingServerResponse> {
        // Maps each of the sixteen error-code strings to a constructor reference for the matching
        // exception class. None of the references is invoked here; they are only handed to the
        // client as the exceptions argument. The keys are lowercase snake_case text, so an entry
        // is found only by that exact spelling. mapOf keeps the last value given for a repeated
        // key, so a code added twice would quietly replace its earlier entry instead of failing.
        val errorsTypes = mapOf(
            "badly_formatted_email" to ::BadlyFormattedEmailException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_item_group_revision" to ::InvalidItemGroupRevisionException,
            "invalid_platform" to ::InvalidPlatformException,
            "item_group_is_not_found" to ::ItemGroupIsNotFoundException,
            "non_existing_user_must_specify_propose_signature_using_alias" to
                ::NonExistingUserMustSpecifyProposeSignatureUsingAliasException,
            "not_a_member_cannot_share_with_user_group" to ::NotAMemberCannotShareWithUserGroupException,
            "not_enough_admins" to ::NotEnoughAdminsException,
            "no_user_group_accept_signature" to ::NoUserGroupAcceptSignatureException,
            "no_user_or_user_group_is_provided" to ::NoUserOrUserGroupIsProvidedException,
            "provided_usergroup_id_does_not_exist" to ::ProvidedUsergroupIdDoesNotExistException,
            "provided_user_id_does_not_exist" to ::ProvidedUserIdDoesNotExistException,
            "sharing_disabled_by_team" to ::SharingDisabledByTeamException,
            "user_is_not_member_of_team" to ::UserIsNotMemberOfTeamException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )

        // The two authorizations are passed by position after named arguments, which Kotlin allows
        // only while every argument stays in its declared slot. Reordering the named arguments
        // above would therefore stop this compiling. The clock comes from the injected
        // DorlezoTime.
        return client.execute(
            path = "sharing-userdevice/InviteItemGroupMembers",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = errorsTypes,
            clock = time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
