/*
 * Implements CompleteTransferService by forwarding to DorlezoApiClient.execute with the
 * secretTransfer/CompleteTransfer path, Unit as the response type and a clock from DorlezoTime. It
 * registers four server error codes, each paired with the constructor of the secrettransfer
 * exception whose errorCode is the same string.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferDoesNotExistsException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferExpiredException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException

/**
 * Calls secretTransfer/CompleteTransfer with the app's and the user's authorization.
 */
class CompleteTransferServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CompleteTransferService {
    /**
     * Each map key must equal the errorCode of the exception it names; for example, a server
     * answer of transfer_expired is paired with the TransferExpiredException constructor
     * reference. Only these four codes are registered for this call.
     */
    override suspend fun execute(userAuthorization: Authorization.User, request: CompleteTransferService.Request): Response<Unit> = client.execute(
        path = "secretTransfer/CompleteTransfer",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "transfer_does_not_exists" to ::TransferDoesNotExistsException,
            "transfer_expired" to ::TransferExpiredException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
