/*
 * Sends an accept-collection request for a user to the "sharing-userdevice/AcceptCollection"
 * endpoint through the shared API client and asks for the reply as a CollectionServiceResponse.
 * The instance holds the client, the app authorization and the time source. Each call adds the
 * caller's user authorization and a fresh clock from that time source, so requests carry both app
 * and user credentials.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.CollectionNotFoundException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InvalidCollectionRevisionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoCollectionKeyToAcceptException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.NoTeamForUserException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupIsNotInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserGroupIsNotInPendingStatusException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInCollectionException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.UserIsNotInPendingStatusException

/**
 * Keeps no state between calls beyond the three constructor values, so one instance can serve many
 * users.
 */
class AcceptCollectionServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : AcceptCollectionService {
    /**
     * Builds the whole call in one expression and returns whatever Response the client produces.
     * The map pairs each error code string the endpoint may report with a constructor reference
     * for its exception type. A code missing from this map gets no specific exception here. The
     * clock is read on every call rather than stored.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AcceptCollectionService.Request,
    ): Response<CollectionServiceResponse> = client.execute(
        path = "sharing-userdevice/AcceptCollection",
        request = request,
        responseClass = CollectionServiceResponse::class.java,
        exceptions = mapOf(
            "collection_not_found" to ::CollectionNotFoundException,
            "invalid_collection_revision" to ::InvalidCollectionRevisionException,
            "no_collection_key_to_accept" to ::NoCollectionKeyToAcceptException,
            "no_team_for_user" to ::NoTeamForUserException,
            "user_group_is_not_in_collection" to ::UserGroupIsNotInCollectionException,
            "user_group_is_not_in_pending_status" to ::UserGroupIsNotInPendingStatusException,
            "user_is_not_in_collection" to ::UserIsNotInCollectionException,
            "user_is_not_in_pending_status" to ::UserIsNotInPendingStatusException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization)
}
