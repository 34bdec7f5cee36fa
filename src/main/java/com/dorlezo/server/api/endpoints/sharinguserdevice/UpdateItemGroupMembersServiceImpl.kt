/*
 * Sends a request to update the members of an item group through the shared API client and returns
 * the client's typed response. The single execute method makes one client call with a fixed
 * endpoint path, the caller's request, the expected response class, a table of error codes, the
 * injected clock, and both the app and user authorizations.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidItemGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ItemGroupIsNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedCollectionUuidDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUsergroupIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUserIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUserIsNotItemGroupMemberException

/**
 * The app authorization and time source are fixed at construction, so each call supplies only the
 * user authorization and the request.
 */
internal class UpdateItemGroupMembersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UpdateItemGroupMembersService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UpdateItemGroupMembersService.Request
    ): Response<SharingServerResponse> {
        // The map pairs each error code string with a reference to an exception constructor rather
        // than an instance, so no exception object exists unless the client invokes one. The clock
        // is read from time on every call, not once at construction.
        return client.execute(
            path = Path, request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = mapOf(
                "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
                "invalid_item_group_revision" to ::InvalidItemGroupRevisionException,
                "item_group_is_not_found" to ::ItemGroupIsNotFoundException,
                "not_enough_admins" to ::NotEnoughAdminsException,
                "provided_collection_uuid_does_not_exist" to ::ProvidedCollectionUuidDoesNotExistException,
                "provided_usergroup_id_does_not_exist" to ::ProvidedUsergroupIdDoesNotExistException,
                "provided_user_id_does_not_exist" to ::ProvidedUserIdDoesNotExistException,
                "provided_user_is_not_item_group_member" to ::ProvidedUserIsNotItemGroupMemberException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization, userAuthorization = userAuthorization
        )
    }

    private companion object {
        /**
         * Endpoint path given to the client. As a const in a private companion, it is inlined at
         * compile time and not visible outside this class.
         */
        const val Path = "sharing-userdevice/UpdateItemGroupMembers"
    }
}
