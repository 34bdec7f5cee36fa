/*
 * Calls the secretTransfer/StartSenderKeyExchange endpoint through the shared DorlezoApiClient and
 * sends both the app and the user authorization. Each execute call builds the endpoint path and a
 * table of error codes. It then passes these, the request, the Data class and the current clock to
 * client.execute and returns that Response unchanged.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService.Request
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.FailedToUpdateTransferException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InvalidKeyExchangeStatusException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.NoTransferPublicKeyHashException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferDoesNotExistsException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferExpiredException

/**
 * Stores only the injected client, app credentials and time source; the user authorization is
 * passed in on each call instead of being stored.
 */
class StartSenderKeyExchangeServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : StartSenderKeyExchangeService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data> {
        val endpoint = "secretTransfer/StartSenderKeyExchange"
        // Keys are error-code strings and values are constructor references, so no exception
        // object is created here; client.execute receives the eight codes for this endpoint.
        val endpointErrorMap = mapOf(
            "failed_to_update_transfer" to ::FailedToUpdateTransferException,
            "invalid_key_exchange_status" to ::InvalidKeyExchangeStatusException,
            "json_validation_error" to ::JsonValidationErrorException,
            "no_transfer_public_key_hash" to ::NoTransferPublicKeyHashException,
            "transfer_does_not_exists" to ::TransferDoesNotExistsException,
            "transfer_expired" to ::TransferExpiredException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // time.getClock() is read again on every call, and Data::class.java tells the client which
        // type to build from the reply.
        return client.execute(
            endpoint,
            request,
            Data::class.java,
            endpointErrorMap,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
