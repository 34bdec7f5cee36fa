/*
 * Completes a transfer by passing the request to the shared API client at the path
 * "mpless/CompleteTransfer". The client also receives the app and user authorizations, a clock and
 * a table of known error codes. Only these three codes get their own exception types here.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.mpless.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.mpless.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.mpless.exceptions.TransferInvalidException

class MplessCompleteTransferServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : MplessCompleteTransferService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: MplessCompleteTransferService.Request
    ): Response<Unit> = client.execute(
        path = "mpless/CompleteTransfer",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "transfer_invalid" to ::TransferInvalidException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
