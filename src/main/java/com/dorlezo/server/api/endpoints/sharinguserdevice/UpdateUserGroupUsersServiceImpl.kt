/*
 * Sends a request to update the users of a user group to the sharing-userdevice
 * UpdateUserGroupUsers path and returns the typed reply. The class keeps the API client, app
 * authorization and time source it is given at construction. Each call to execute builds a table
 * of error codes and hands it, with the request, to the client in a single call.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CannotUpdateOwnPermissionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidUserGroupRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.ProvidedUserIdDoesNotExistException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.TeamNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserHasNoPublicKeyException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UsersNotInUserGroupException

/**
 * All three constructor values are public and fixed for the life of the object, so every call to
 * execute goes through the same client and app authorization.
 */
public class UpdateUserGroupUsersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UpdateUserGroupUsersService {

    /**
     * Being suspend, this must be called from a coroutine. The result is whatever the client
     * returns for SharingServerResponse, passed back unchanged.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UpdateUserGroupUsersService.Request
    ): Response<SharingServerResponse> {
        // The map is rebuilt on every call and has ten entries, each pairing an error code string
        // with the constructor of its exception. Keys must match the codes exactly, and this
        // method adds no handling for codes not listed.
        val errorMap: Map<String, DorlezoApiExceptionFactory> = mapOf(
            "cannot_update_own_permission" to ::CannotUpdateOwnPermissionException,
            "insufficient_permissions" to ::InsufficientPermissionsException,
            "insufficient_privileges" to ::InsufficientPrivilegesException,
            "invalid_user_group_revision" to ::InvalidUserGroupRevisionException,
            "provided_user_id_does_not_exist" to ::ProvidedUserIdDoesNotExistException,
            "team_not_found" to ::TeamNotFoundException,
            "users_not_in_user_group" to ::UsersNotInUserGroupException,
            "user_has_no_public_key" to ::UserHasNoPublicKeyException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )

        // Both the app and the user authorization go with the call. The clock comes from the
        // injected DorlezoTime, not the system clock.
        return this.client.execute(
            path = "sharing-userdevice/UpdateUserGroupUsers",
            request = request,
            responseClass = SharingServerResponse::class.java,
            exceptions = errorMap,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
