/*
 * Sends a start-transfer request to the secret-transfer StartTransfer endpoint through the shared
 * API client and returns the client's typed response. The class keeps no state beyond its three
 * constructor-injected collaborators, and execute passes all of its inputs to client.execute in a
 * single call: path, request body, expected data class, error-code table, clock and authorization.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InvalidTransferStatusException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferDoesNotExistsException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferExpiredException

/**
 * Builds nothing per call except the error-code map, so one instance can serve many requests.
 */
class StartTransferServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : StartTransferService {
    /**
     * Sends only the app-level authorization, with no user credentials, and takes its clock from
     * the injected DorlezoTime rather than the system clock.
     */
    override suspend fun execute(request: StartTransferService.Request): Response<StartTransferService.Data> {
        // The map pairs six error-code strings with constructor references, so each exception is
        // created only when its code is looked up.
        return client.execute(
            "secretTransfer/StartTransfer",
            request,
            StartTransferService.Data::class.java,
            mapOf(
                "invalid_transfer_status" to ::InvalidTransferStatusException,
                "json_validation_error" to ::JsonValidationErrorException,
                "transfer_does_not_exists" to ::TransferDoesNotExistsException,
                "transfer_expired" to ::TransferExpiredException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            time.getClock(),
            appAuthorization
        )
    }
}
