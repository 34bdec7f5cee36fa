/*
 * Implements the rename call by passing the request to DorlezoApiClient on a fixed endpoint path,
 * together with the expected response class, a table of server error codes and the injected clock.
 * The app authorization is fixed when the instance is built, while the user authorization is
 * supplied on each call. The method returns whatever Response the client produces.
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
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException

/**
 * The three dependencies are public properties; appAuthorization is shared by every call made
 * through one instance.
 */
class RenameCollectionServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RenameCollectionService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RenameCollectionService.Request
    ): Response<CollectionServiceResponse> {
        // Keys are server error code strings and values are exception constructor references,
        // handed to the client as exceptions; the map is rebuilt on each call. To support a new
        // server error code, add an entry here.
        val errorCodes = mapOf(
            "collection_not_found" to ::CollectionNotFoundException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "no_team_for_user" to ::NoTeamForUserException,
            "user_is_not_accepted_in_collection" to ::UserIsNotAcceptedInCollectionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // Sends both the app authorization and the caller's user authorization. The clock comes
        // from the injected DorlezoTime rather than being read from the system directly.
        return client.execute(path = "sharing-userdevice/RenameCollection",
            request = request,
            responseClass = CollectionServiceResponse::class.java,
            exceptions = errorCodes,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
    }
}
