/*
 * Calls the secretTransfer/StartReceiverKeyExchange API endpoint through the shared
 * DorlezoApiClient, passing the request and a table that maps the endpoint's error codes to
 * exception constructors. The class holds no state of its own: each execute call builds that
 * table, delegates to the client and returns the client's Response wrapping
 * StartReceiverKeyExchangeService.Data.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.FailedToUpdateTransferException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InvalidKeyExchangeStatusException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferDoesNotExistsException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferExpiredException

/**
 * All three dependencies are injected through the constructor, and nothing here changes them.
 */
class StartReceiverKeyExchangeServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : StartReceiverKeyExchangeService {
    override suspend fun execute(request: StartReceiverKeyExchangeService.Request): Response<StartReceiverKeyExchangeService.Data> {
        // Keys are error code strings and values are constructor references, not instances, so an
        // exception object is created only when the client selects one; the map is rebuilt on
        // every call.
        val apiExceptions = mapOf(
            "failed_to_update_transfer" to ::FailedToUpdateTransferException,
            "invalid_key_exchange_status" to ::InvalidKeyExchangeStatusException,
            "json_validation_error" to ::JsonValidationErrorException,
            "transfer_does_not_exists" to ::TransferDoesNotExistsException,
            "transfer_expired" to ::TransferExpiredException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )

        // Authorized with the app credentials rather than a user's, and dated by the injected
        // DorlezoTime clock.
        return client.execute(
            path = "secretTransfer/StartReceiverKeyExchange",
            request = request,
            responseClass = StartReceiverKeyExchangeService.Data::class.java,
            exceptions = apiExceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization)
    }
}
