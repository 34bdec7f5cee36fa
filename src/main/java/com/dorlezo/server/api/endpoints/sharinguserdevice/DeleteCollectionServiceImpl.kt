/*
 * Deletes a sharing collection for a user by sending the request to the
 * sharing-userdevice/DeleteCollection endpoint through the shared API client. Each call builds a
 * table from server error codes to exception factories and reads a clock from the injected time
 * source. It hands both to the client along with the app and user authorizations, so the client
 * can turn a returned error code into one of the listed typed exceptions.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionHasOtherRemainingMembersException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NotEnoughAdminsException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotAcceptedInCollectionException

/**
 * Holds only injected collaborators and keeps no per-call state; the app authorization is fixed at
 * construction while the user authorization arrives with each call.
 */
class DeleteCollectionServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : DeleteCollectionService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: DeleteCollectionService.Request
    ): Response<CollectionServiceResponse> {
        // Keys must match the server's code strings exactly, since a code absent here has no typed
        // exception in this table; each value is a constructor reference used as a factory.
        val errorCodesMap = mapOf<String, DorlezoApiExceptionFactory>(
            "collection_has_other_remaining_members" to ::CollectionHasOtherRemainingMembersException,
            "collection_not_found" to ::CollectionNotFoundException,
            "insufficient_permission_privileges" to ::InsufficientPermissionPrivilegesException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "not_enough_admins" to ::NotEnoughAdminsException,
            "no_team_for_user" to ::NoTeamForUserException,
            "user_is_not_accepted_in_collection" to ::UserIsNotAcceptedInCollectionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException

        )
        // The clock is read again on every call instead of being stored, then passed to the
        // client.
        val clock = time.getClock()
        return client.execute(
            "sharing-userdevice/DeleteCollection",
            request,
            CollectionServiceResponse::class.java,
            errorCodesMap,
            clock,
            appAuthorization,
            userAuthorization
        )
    }
}
